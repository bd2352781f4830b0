package app.videodetail

import com.lorvoza.lang.movie.model.FollowRecordModel

/**
 * Refresh callbacks of [FollowRecordFragment]: `a` reloads page 1 and marks the list
 * to be cleared, `b` loads with the model's default page.
 */
class FollowRecordRefreshListener(
    private val owner: app.videodetail.FollowRecordFragment,
) : O5.d_2, O5.e_2 {

    override fun a(refreshLayout: M5.d_2) {
        // Set before the request so that the result callback removes the old items before adding
        // page 1.
        owner.isLoaded = true
        (owner.viewModel as FollowRecordModel).getFollowRecord(1)
    }

    override fun b(refreshLayout: M5.d_2) {
        (owner.viewModel as FollowRecordModel).getFollowRecord()
    }
}
