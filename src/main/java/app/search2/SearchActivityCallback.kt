/*
 * Applies one kind of message to the search screen, chosen by kind when the instance is built.
 * Kind 0 shows a full result list in dramaAdapter and reports the result count to analytics. Kind
 * 1 appends a page of results, kind 2 fills titleAdapter, kind 3 posts the delayed dialog task,
 * kind 4 starts a search from a click, and any other kind shows or hides the recommendation list.
 * Each cast is unchecked, so a message of the wrong type for the kind throws.
 */
package app.search2

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.EventTracker

import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.ui.search.SearchActivity

class SearchActivityCallback(
    val activity: SearchActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(msg: Any?) {
        when (kind) {
            0 -> {
                // A null list still clears searchList and is reported to analytics with a null
                // resultNum.
                val list = msg as ArrayList<Any>?
                activity.searchList.clear()
                EventTracker.hide()
                if (list.isNullOrEmpty()) {
                    activity.updateViewState(2)
                } else {
                    // Both branches set view state 2, but only a non-empty list replaces the
                    // adapter's items.
                    activity.updateViewState(2)
                    activity.dramaAdapter.submitList(list)
                }
                activity.viewModel.reportAnalytics(
                    AnalyticsBean(
                        event = ActionType.SEARCH_RESULT_119.number,
                        pageName = PageName.SEARCH_PAGE.value,
                        searchText = activity.viewBinding.etSearch.text.toString(),
                        searchSource = activity.searchSource,
                        resultNum = list?.size
                    )
                )
            }

            1 -> {
                val list = msg as ArrayList<Any>?
                activity.onScollListener.loading = false
                if (!list.isNullOrEmpty()) activity.dramaAdapter.addAll(list)
            }

            2 -> {
                val list = msg as ArrayList<Any>?
                if (list.isNullOrEmpty()) {
                    activity.updateViewState(1)
                } else {
                    activity.updateViewState(1)
                    activity.titleAdapter.submitList(list)
                }
            }

            3 -> {
                msg as Boolean
                // The task is posted to the root view only while the activity is at least RESUMED,
                // so it runs later on the main thread rather than during this callback.
                if ((activity.lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    activity.viewBinding.root.post(SearchDelayedTask(activity, 0))
                }
            }

            4 -> {
                msg as View
                activity.performSearch(null)
            }

            else -> {
                msg as List<*>?
                if (activity.viewModel.resultRecommend.value.isNullOrEmpty()) {
                    // A null or empty recommendation value hides the whole flRecommend container.
                    val root = activity.viewBinding.flRecommend
                    root.visibility = View.GONE
                } else {
                    // Each call attaches a new delegate and LinearLayoutManager, replacing any
                    // that were set before.
                    val adapter = SearchRecommendDelegate()
                    activity.viewBinding.rvRecommend.layoutManager = LinearLayoutManager(activity)
                    activity.viewBinding.rvRecommend.adapter = adapter
                    adapter.submitList(activity.viewModel.resultRecommend.value)
                }
            }
        }
    }
}
