package app.foryou

import android.view.View
import app.adapter.FindVideoViewHolder
import com.lorvoza.lang.movie.bean.FindMovieBean

/**
 * A For You page's way into the drama: kind 0 (its info) opens it where the page plays, any other
 * kind (the bar below) opens it at the next episode; both report the click with the time played.
 */
class MovieClickListener(
    private val kind: Int,
    private val movie: FindMovieBean,
    private val holder: FindVideoViewHolder,
    private val fragment: ForYouFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.reportContentClick(movie, false, holder.videoView.playTime.toInt(), kind != 0)
    }
}
