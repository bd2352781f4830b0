/*
 * Shows a vertical feed of FindMovieBean rows, each with a VideoFindView player, a title and an
 * animated watch button. Binding makes the holder the player's seek-bar listener. It also resets
 * the watch button before loading the Lottie animation, so a recycled row never keeps another
 * item's button state. The player is released as soon as a row leaves the window and again when
 * the row is recycled.
 */
package app.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.airbnb.lottie.LottieDrawable
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.FindMovieBean

class FindVideoAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Callers fill this list directly. The adapter sends no change notices of its own, so callers
     * must notify it after an edit.
     */
    val items: ArrayList<FindMovieBean> = ArrayList<FindMovieBean>()

    fun getItem(position: Int): FindMovieBean {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_find_video, parent, false)
        return FindVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var viewHolder: FindVideoViewHolder = holder as FindVideoViewHolder
        // Records the position of this bind. The value is not refreshed if items shift without a
        // rebind.
        viewHolder.boundPosition = position
        var bean: FindMovieBean = items[position]
        viewHolder.videoView.setCovor(bean.coverImgUrl)
        viewHolder.nameText.setText(bean.title)
        viewHolder.videoView.onSeekbarTouchListener = viewHolder
        // The reset comes first because the holder may come from another row whose button was
        // faded or animating.
        viewHolder.resetWatchButton()
        viewHolder.watchButtonAnim.setImageAssetsFolder("video_anim/findBtn/images")
        viewHolder.watchButtonAnim.setRepeatMode(LottieDrawable.RESTART)
        viewHolder.watchButtonAnim.setRepeatCount(LottieDrawable.INFINITE)
        viewHolder.watchButtonAnim.setAnimation("find_btn.json")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes when it moves.
        return position.toLong()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        val viewHolder: FindVideoViewHolder = holder as FindVideoViewHolder
        super.onViewAttachedToWindow(holder)
        Log.d("===============", "onViewAttachedToWindow----" + viewHolder.absoluteAdapterPosition)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        val viewHolder: FindVideoViewHolder = holder as FindVideoViewHolder
        Log.d("===============", "onViewDetachedFromWindow----" + viewHolder.absoluteAdapterPosition)
        viewHolder.videoView.releasePlayer()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        val viewHolder: FindVideoViewHolder = holder as FindVideoViewHolder
        Log.d("===============", "onViewRecycled----" + viewHolder.absoluteAdapterPosition)
        viewHolder.videoView.releasePlayer()
    }
}
