package app.ui.setting

import androidx.lifecycle.Observer
import app.dialog.ActionClickListener
import app.videodetail.showPagedListPage
import com.lorvoza.lang.movie.ui.setting.MyLikeActivity

/**
 * Shows each loaded page of liked episodes in [MyLikeActivity]: a refresh replaces the rows, a
 * later page adds to them; load-more stays on while the model can load more. With nothing liked,
 * the empty view's button opens the home page.
 */
class MyLikeListObserver(private val activity: MyLikeActivity) : Observer<List<Any>?> {

    override fun onChanged(value: List<Any>?) {
        val binding = activity.viewBinding
        binding.smartRefresh.setEnableLoadMore(activity.viewModel.canLoadMore)
        showPagedListPage(binding.smartRefresh, activity.getAdapter(), value, activity.refreshEnabled, binding.llNoData)
        activity.refreshEnabled = false
        binding.tvWatch.setOnClickListener(ActionClickListener(20))
    }
}
