package videodetail

import android.view.View
import app.attribution.AttributionManager
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.model.CompilationDetailModel
import com.lorvoza.lang.movie.ui.CompilationDetailActivity

/** The drama page's buttons: [kind] 0 adds to or takes from My List, 1 goes back, 2 plays. */
class CompilationButtonHandler(private val activity: CompilationDetailActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val model = activity.viewModel as CompilationDetailModel
        val movie = model.videoTitleLiveData.value as MoviesBean?
        when (kind) {
            0 -> {
                movie ?: return
                val collect = !movie.hasCollected
                if (collect) model.clickCollect(movie.compilationsId) else model.cancelCollect(movie.compilationsId)
                // The model marks the drama once the server has taken it; the buttons show the
                // choice at once.
                val binding = activity.viewBinding as ActivityCompilationDetailBinding
                binding.compilationDetailListBtnIcon.isSelected = collect
                binding.compilationDetailListBtnText.isSelected = collect
            }
            1 -> activity.finish()
            else -> {
                val fakeId = movie?.fakeId ?: activity.fakeId
                // Plays from the episode picked in the grid, else from the one last watched.
                val episode = if (activity.selectedIndex >= 0) activity.selectedIndex else movie?.alreadyWatchSequence ?: 0
                AttributionManager.jumpVideoDetail(fakeId, episode = episode, source = activity.jumpSource)
            }
        }
    }
}
