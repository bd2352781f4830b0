/*
 * Drives the rewards pager from its tabs. Selecting a tab smooth-scrolls to that page and restyles
 * it, and choosing position 1 also hides the benefit bubble. Unselected tabs get the plain style.
 */
package app.foryou

import android.view.View
import com.google.android.material.tabs.TabLayout

/** Tab listener for rewards tabs */
class RewardsTabListener(
    val fragment: RewardsFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val pos = tab.position
        val pager = fragment.viewBinding.viewPager

        fragment.smoothScrollToPage(pager, pos)
        RewardsFragment.setTabStyle(tab, true)
        if (pos == 1) {
            fragment.viewBinding.benefitBubbleGroup.visibility = View.GONE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        RewardsFragment.setTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
