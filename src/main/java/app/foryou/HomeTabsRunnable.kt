/*
 * Runs home tab updates for a section fragment. Action 0 picks the first type-4 tab as the view
 * model's homeLoopBean, restores cached banners and content for section type 1, then submits the
 * tabs. Any other action queues an action-0 run on the RecyclerView and sets the mask visibility.
 */
package app.foryou

import android.view.View
import com.google.gson.Gson
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.model.HomeViewModel

class HomeTabsRunnable(
    private val fragment: HomeSectionFragment,
    private val tabList: ArrayList<HomeTabListBean>,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                (fragment.viewModel as HomeViewModel).homeLoopBean = tabList.firstOrNull { it.type == 4 }

                if (fragment.section?.sectionType == 1) {
                    val localAllTabMap = UserConfigs.getHomeTabList()
                    tabList.forEach { tab ->
                        if (localAllTabMap.containsKey(tab.id)) {
                            localAllTabMap.get(tab.id)?.let { json ->
                                tab.bannerList = Gson().fromJson(json, HomeTabListBean::class.java).bannerList
                                tab.contentList = Gson().fromJson(json, HomeTabListBean::class.java).contentList
                            }
                        }
                    }
                }
                fragment.sectionAdapter.submitList(tabList)
            }

            else -> {
                // Posting defers the submit to a later turn of the view's message queue, so the
                // mask below is updated first.
                fragment.viewBinding.recyclerView.post(HomeTabsRunnable(fragment, tabList, 0))
                // The mask is hidden only when the first section tab has type 1; no tabs keeps it
                // visible.
                if (!fragment.section?.homeSectionTabDTOS.isNullOrEmpty()) {
                    val top = fragment.section?.homeSectionTabDTOS.orEmpty().firstOrNull()
                    fragment.viewBinding.mask.visibility = if (top?.type == 1) View.GONE else View.VISIBLE
                } else {
                    fragment.viewBinding.mask.visibility = View.VISIBLE
                }
            }
        }
    }
}
