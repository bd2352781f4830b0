/*
 * Keeps the tab strip and the header backdrop in step with the home ViewPager2. During a swipe it
 * moves the tab indicator and sets the mask and tab background alpha. When a page settles, it
 * selects the matching tab.
 */
package app.foryou

import androidx.viewpager2.widget.ViewPager2

/**
 * 页面变化回调
 */
class HomeTabPageCallback(val fragment: HomeTabFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        fragment.viewBinding.tabLayout.setScrollPosition(position, positionOffset, true)

        // 滚动时计算透明度
        val adapter = fragment.tabSelectorState!!
        val currentFrag = adapter.fragmentCache[position]
        val nextFrag = adapter.fragmentCache[position + 1]

        val s1 = (currentFrag as? HomeSectionFragment)?.let {
            fragment.computeScrollFraction(it.recyclerView)
        } ?: 1f
        val s2 = (nextFrag as? HomeSectionFragment)?.let {
            fragment.computeScrollFraction(it.recyclerView)
        } ?: 1f
        // This is a linear blend between the two pages, and pages that are not a cached
        // HomeSectionFragment count as 1. For example, s1 = 0.2, s2 = 1 and an offset of 0.5 give
        // 0.2 + 0.8 × 0.5 = 0.6.
        val eased = (s2 - s1) * positionOffset + s1

        fragment.viewBinding.mask.alpha =  eased
        fragment.viewBinding.bgTab.alpha  =  eased
    }

    override fun onPageSelected(position: Int) {
        // 页面选中时更新标签栏状态
        fragment.viewBinding.tabLayout.selectTab(
            fragment.viewBinding.tabLayout.getTabAt(position)
        )
    }
}
