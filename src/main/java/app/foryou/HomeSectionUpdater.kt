/*
 * Applies a value delivered to a home section fragment, with action deciding how it is read and
 * cast. Actions 0 and 1 append content, and 1 first resets the paging listener. Action 2 stores an
 * open-status flag. Actions 3 and 4 cache one matching tab as JSON in homeTabMap, and 4 also
 * refreshes its row. Any other action merges a whole tab list into the section and resubmits it.
 */
package app.foryou

import com.lorvoza.lang.utils.function.toJson
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeSectionUpdater(private val fragment: HomeSectionFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                fragment.contentAdapter.addAll(it as ArrayList<ContentList>)
            }

            1 -> {
                // Resets the listener's loading state before the new page is appended.
                fragment.scrollListener.setLoadingFinished()
                fragment.contentAdapter.addAll(it as ArrayList<ContentList>)
            }

            2 -> {
                fragment.checkOpenStatus = it as Boolean
            }

            3 -> {
                val tabBean = it as HomeTabListBean?
                fragment.section?.homeSectionTabDTOS?.let { list ->
                    list.forEachIndexed { _, bean ->
                        if (bean.id == tabBean!!.id) {
                            fragment.homeTabMap[tabBean.id] = (tabBean.toJson())
                        }
                    }
                }
            }

            4 -> {
                val tabBean = it as HomeTabListBean?
                fragment.section?.homeSectionTabDTOS?.let { list ->
                    list.forEachIndexed { index, bean ->
                        if (bean.id == tabBean!!.id) {
                            if (!bean.isReservation) {
                                fragment.homeTabMap[tabBean.id] = (tabBean.toJson())
                            }
                            // Non-infinity tabs get a partial rebind, with contentList as the
                            // change payload. Infinity tabs are replaced at index, which assumes
                            // adapter positions follow the section list order.
                            if (!bean.isInfinityType) {
                                fragment.sectionAdapter.notifyItemChanged(
                                    fragment.sectionAdapter.itemIndexOfFirst(bean),
                                    bean.contentList
                                )
                            } else {
                                fragment.sectionAdapter.set(index, tabBean)
                            }
                        }
                    }
                }
            }

            else -> {
                val newList = it as ArrayList<HomeTabListBean>
                // Only tabs already in the section are updated, and only their contentList.
                // Unmatched new tabs are dropped, and reservation tabs are not cached.
                newList.forEach { newTabBean ->
                    val oldTabBean = fragment.section?.homeSectionTabDTOS
                        ?.firstOrNull { old -> old.id == newTabBean.id }
                    oldTabBean?.let { old ->
                        old.contentList = newTabBean.contentList
                        if (!old.isReservation) {
                            fragment.homeTabMap[old.id] = (old.toJson())
                        }
                    }
                }
                fragment.reservationEnabled = true
                fragment.sectionAdapter.submitList(fragment.section?.homeSectionTabDTOS)
            }
        }
    }
}
