package app.ui.setting

import com.lorvoza.lang.movie.ui.setting.MyLikeActivity

class MyLikeRefreshListener(private val activity: MyLikeActivity) : O5.d_2,
    O5.e_2 {
    override fun b(refreshLayout: M5.d_2) {
       activity.viewModel.getMoreLikeList()
    }

    /**
     * canLoadMore is read before refreshList runs, so it reflects the previous load.
     */
    override fun a(refreshLayout: M5.d_2) {
        activity.refreshEnabled = true
        activity.viewBinding.smartRefresh.s(activity.viewModel.canLoadMore)
        activity.viewModel.refreshList()
    }

}
