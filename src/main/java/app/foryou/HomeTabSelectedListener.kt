/*
 * When a home tab is chosen, the pager's inner RecyclerView is scrolled to that page by a
 * TabSmoothScroller of type 1, which uses a fixed deceleration time, and the tab is restyled as
 * selected. Unselected tabs get the plain style, and reselection does nothing.
 */
package app.foryou

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * 标签页选中监听器
 */
class HomeTabSelectedListener(val fragment: HomeTabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // 平滑滚动到指定页面
        val pager = fragment.viewBinding.viewPager
        val recyclerView = pager.getChildAt(0) as RecyclerView

        // 准备平滑滚动
        val smoothScroller = TabSmoothScroller(pager.context, 1)
        smoothScroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        // 设置标签样式

        HomeTabFragment.styleTab(tab, true, "")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        HomeTabFragment.styleTab(tab, false, "")
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
