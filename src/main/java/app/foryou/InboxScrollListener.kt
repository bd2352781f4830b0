package app.foryou

import androidx.recyclerview.widget.RecyclerView
import app.widget.EndlessScrollListener
import com.lorvoza.lang.movie.ui.home.InboxActivity

/** The inbox list asks for its next messages when it comes to rest at the bottom. */
class InboxScrollListener(
    private val activity: InboxActivity,
    layoutManager: RecyclerView.LayoutManager,
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore() {
        activity.viewModel.getInboxList()
    }
}
