/*
 * Acts as a function object that reacts to model results for the follow list. With type 0 the Int
 * is only cast, and a dialog is shown while selection mode is on. Otherwise a loaded page ends any
 * pending refresh or load-more, clears or appends adapter items depending on isLoaded, and
 * switches between the list and the empty view.
 */
package app.videodetail

import android.view.View
import androidx.core.view.isVisible
import app.dialog.ActionClickListener
import app.dialog.ConfigurableDialog
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.databinding.FragmentFollowRecordBinding

/**
 * Callbacks of [FollowRecordFragment]:
 *  - **type 0** → takes an Int and shows the dialog while the fragment is in selection mode
 *  - **other types** → applies a loaded list of follow records
 */
class FollowRecordCallback(
    private val fragment: app.videodetail.FollowRecordFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {

            // ── type 0: Int ───────────────────────────────────────────────
            0 -> {
                // The cast throws if data is not an Int; its value is not used further.
                data as Int
                if (fragment.selectionMode) {
                    ConfigurableDialog(
                        fragment,
                        fragment.requireActivity(),
                        2,
                    ).show()
                }
            }

            // ── other types: List<CompilationRecordBean> ──────────────────
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<CompilationRecordBean>?

                val binding = fragment.viewBinding as FragmentFollowRecordBinding
                // Both indicators are stopped because the same callback answers a pull refresh and
                // a load-more.
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()

                // a refresh replaces the items shown so far
                if (fragment.isLoaded) {
                    if (fragment.adapter?.items?.isNotEmpty() == true) {
                        fragment.adapter?.removeAtRange(0 until fragment.adapter!!.items.size)
                    }
                }
                // Cleared on every result, so only the first page after a pull empties the list
                // and later pages append.
                fragment.isLoaded = false

                if (!list.isNullOrEmpty()) {
                    fragment.adapter?.addAll(list)
                } else {
                    // A null or empty page ends paging, even when it answers a refresh.
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }

                // Visibility follows the adapter, not the page, so an empty later page keeps the
                // earlier items shown.
                if (fragment.adapter?.items?.isNotEmpty() == true) {
                    binding.smartRefresh.isVisible = true
                    binding.llNoData.visibility = View.GONE
                } else {
                    binding.smartRefresh.visibility = View.GONE
                    binding.llNoData.isVisible = true
                    binding.tvWatch.setOnClickListener(
                        ActionClickListener(4)
                    )
                }
                // Reporting runs after the adapter and views are updated, in both the filled and
                // the empty case.
                fragment.reportVisibleItems()
            }
        }
    }
}
