/*
 * Supplies ViewPager2 pages for one of two hosts, chosen by kind. Kind 0 builds reward pages from
 * a RewardsFragment's state, and any other kind builds one page per section in a HomeTabFragment's
 * view model. Each created fragment is stored in fragmentCache under its position. The page count
 * is read fresh from the host on every call.
 */
package app.foryou

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvoza.lang.movie.base.BaseFragment

class HomePagerAdapter(private val host: BaseFragment<*, *>, private val kind: Int) :
    FragmentStateAdapter(host) {

    val fragmentCache = SparseArray<BaseFragment<*, *>>()

    override fun createFragment(position: Int): Fragment {
        val fragment = createPage(position)
        fragmentCache.put(position, fragment)
        return fragment
    }

    override fun getItemCount(): Int = countPages()

    private fun createPage(position: Int): BaseFragment<*, *> = when (kind) {
        0 -> {
            val rewardsFragment = host as RewardsFragment
            if (position == 0) {
                RewardsTaskFragment().apply {
                    showFooter = rewardsFragment.tabMode > 1 || !rewardsFragment.showBenefitBubble
                    pendingTaskCode = rewardsFragment.title
                    autoSignEnabled = rewardsFragment.showTabs
                }
            } else {
                BenefitFragment()
            }
        }

        else -> {
            val tabFragment = host as HomeTabFragment
            val section = tabFragment.viewModel.mSectionList.value?.get(position)
            if (section != null) {
                when (section.sectionType) {
                    2 -> RankPagesFragment(section)
                    else -> {
                        val tabs = section.homeSectionTabDTOS.firstOrNull()
                        HomeSectionFragment(section, tabs?.type).apply {
                            attachHelper = tabFragment
                        }
                    }
                }
            } else {
                // With no section at this position, a page with no section and type 4 is returned
                // instead.
                HomeSectionFragment(null, 4)
            }
        }
    }

    fun countPages(): Int = when (kind) {
        // For kind 0 the page count equals tabMode, so a tabMode of 1 shows only the task page and
        // a tabMode of 2 adds the benefit page at position 1.
        0 -> (host as RewardsFragment).tabMode
        else -> (host as HomeTabFragment).viewModel.mSectionList.value?.size ?: 0
    }
}
