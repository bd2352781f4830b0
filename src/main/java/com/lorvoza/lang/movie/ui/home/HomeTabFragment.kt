/*
 * Hosts a two-page pager, a home feed and a ranking page, under a custom-styled tab bar, with a
 * search bar whose rotating hint words come from the feed. The feed page gets this fragment as its
 * scroll callback, so its scroll deltas reach onScroll, which fades in the mask and tab background
 * and slides the tab bar out of view or back. A tab tap starts a fixed-duration smooth scroll of
 * the pager. A page-change callback, registered through post, keeps the selected tab in step and
 * scales tab views with the swipe offset. From a second after setup until the view is destroyed, a
 * gift icon loops through a bounce-and-shake animation.
 */
package com.lorvoza.lang.movie.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.frame.fragment.AbsFragment
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.utils.Constant
import com.lorvoza.lang.movie.config.RouterConfig
import com.lorvoza.lang.movie.databinding.FragmentHomeTabBinding
import com.lorvoza.lang.movie.model.ReportViewModel
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class HomeTabFragment : BaseFragment<FragmentHomeTabBinding, ReportViewModel>(),ScrollCallback {

    companion object {
        fun newInstance() = HomeTabFragment()
    }


    /**
     * Running sum of every dy reported while the feed page is current. It can go negative and is
     * never reset here, so it only tracks the feed offset as far as the reported deltas add up.
     */
    private var totalScrolledDistance = 0
    /**
     * Value of totalScrolledDistance at the end of the previous onScroll call. It is updated on
     * every call, so the 10dp comparisons in onScroll test the size of a single dy, not the total
     * of a gesture.
     */
    private var lastScrollDistance = 0

    private var homeFragment: HomeFragment? = null
    private var rankFragment: HomeRankFragment? = null
    /**
     * Position 0 yields the feed page, created once with this fragment registered as its scroll
     * callback; any other position yields the ranking page. Both are cached in fields, so later
     * adapter requests get the same instances back.
     */
    private fun getFragment(position: Int): AbsFragment {
        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = HomeFragment().apply {  setScrollCallback(this@HomeTabFragment)}
            }
            return homeFragment!!
        } else {
            if (rankFragment == null) {
                rankFragment = HomeRankFragment()
            }
            return rankFragment!!
        }

    }

    // Bounces and shakes the gift icon, then starts over
    private fun startGift() {
        // Each step starts the next one from its end action: up 3dp in 280 ms, back in 80 ms, then
        // six alternating ±7° turns and a return to 0°. After that the method calls itself, so the
        // loop runs until the animation is cancelled.
        viewBinding.ivGift.animate().translationY(CommUtils.dip2px(-3f).toFloat())
            .setDuration(280)
            .withEndAction {
                viewBinding.ivGift.animate().translationY(0f)
                    .setDuration(80)
                    .withEndAction {
                        viewBinding.ivGift.animate().rotation(7f)
                            .setDuration(80)
                            .withEndAction {
                                viewBinding.ivGift.animate().rotation(-7f)
                                    .setDuration(160)
                                    .withEndAction {
                                        viewBinding.ivGift.animate().rotation(7f)
                                            .setDuration(160)
                                            .withEndAction {
                                                viewBinding.ivGift.animate().rotation(-7f)
                                                    .setDuration(160)
                                                    .withEndAction {
                                                        viewBinding.ivGift.animate().rotation(7f)
                                                            .setDuration(160)
                                                            .withEndAction {
                                                                viewBinding.ivGift.animate().rotation(-7f)
                                                                    .setDuration(160)
                                                                    .withEndAction {
                                                                        viewBinding.ivGift.animate()
                                                                            .rotation(0f)
                                                                            .setDuration(80)
                                                                            .withEndAction {
                                                                                startGift()
                                                                            }
                                                                            .start()
                                                                    }
                                                                    .start()
                                                            }
                                                            .start()
                                                    }
                                                    .start()
                                            }
                                            .start()
                                    }
                                    .start()
                            }
                            .start()
                    }
                    .start()
            }
            .start()
    }

    fun ViewPager2.setCurrentItemWithCustomDuration(
        item: Int,
        duration: Int
    ) {
        // Child 0 is the RecyclerView that ViewPager2 pages with. Driving its layout manager
        // directly lets this code choose the scroll time.
        val recyclerView = getChildAt(0) as RecyclerView
        val linearSmoothScroller =
            object : LinearSmoothScroller(context) {
                // Returning the fixed duration for the deceleration phase makes the smooth scroll
                // take about that many milliseconds, whatever the distance between pages.
                override fun calculateTimeForDeceleration(dx: Int): Int {
                    return duration
                }
            }
        linearSmoothScroller.targetPosition = item
        recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Hint words for the search bar, in the same order as the ViewFlipper's text children, so
     * displayedChild can be used as an index into this list.
     */
    var searchTabList = arrayListOf<String>()

    /**
     * Inflates the custom tab layout on first use, then styles the title. Selected tabs get the
     * light color and bold; other tabs get 80% white and normal weight; both use 15sp. A blank
     * content keeps the current text, so the selection listener can restyle a tab without renaming
     * it.
     */
    private fun setTabInfo(tab: TabLayout.Tab, isSelect: Boolean, content: String = "") {
        if (tab.customView==null){
            tab.setCustomView(R.layout.home_view_tab)
        }
        val textView = (tab.customView!!.findViewById(R.id.tvTabTitle)) as TextView
        if (content.isNotBlank()) {
            textView.text = content
        }
        if (isSelect) {
            textView.setTextColor(CommUtils.getColor(R.color.color_ECECEC))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            textView.setTextColor(CommUtils.getColor(R.color.white_80))
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }
    /**
     * Wires the header clicks, schedules the gift loop, then sets up the pager, the tab listener,
     * the mediator and the tab titles, in that order.
     */
    override fun initView(view: View) {
        viewBinding.mask.setOnSingleClickListener {  }
        viewBinding.ivSearch.setOnSingleClickListener{

            var keyWord=""
                // displayedChild is 0 even when the flipper has no children, so this bound check
                // falls back to an empty keyword when no hint words have arrived.
                if (viewBinding.viewFlipper.displayedChild < searchTabList.size) {
                    keyWord=searchTabList[viewBinding.viewFlipper.displayedChild]
                }
            "/app/home/SearchActivity".navigationTo {
                it.putString(Constant.KEY_WORD, keyWord)
            }
            viewModel.reportAnalytics(
                AnalyticsBean(actionType = ActionType.SEARCH_CLICK_117.number,
                    pageName = PageName.TAB_HOME.value)
            )
        }
        // Same action as the search icon, so tapping the rotating hint also opens search with the
        // word currently shown.
        viewBinding.viewFlipper.setOnClickListener {
            var keyWord=""
            if (viewBinding.viewFlipper.displayedChild < searchTabList.size) {
                keyWord=searchTabList[viewBinding.viewFlipper.displayedChild]
            }
            "/app/home/SearchActivity".navigationTo {
                it.putString(Constant.KEY_WORD, keyWord)
            }
            viewModel.reportAnalytics(
                AnalyticsBean(actionType = ActionType.SEARCH_CLICK_117.number,
                    pageName = PageName.TAB_HOME.value)
            )
        }
        viewBinding.ivMylist.setOnSingleClickListener {
            "${RouterConfig.mainV1Activity}".navigationTo {
                it.putInt(Constant.KEY_SELECTED_ITEM, Constant.SELECTED_ITEM_MYLIST)
            }
        }
        viewBinding.ivGift.setOnSingleClickListener { }
        // The gift loop starts after a 1000 ms delay.
        CommUtil.runOnUIThread(1000, this::startGift)
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Fixed at two pages, matching the two branches of getFragment.
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return getFragment(position)

            }
        }
        viewBinding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab tap moves the pager with a 500 ms smooth scroll instead of the default
                // jump.
                viewBinding.viewPager.setCurrentItemWithCustomDuration(tab.position,
                    500
                )
                setTabInfo(tab,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabInfo(tab,false)
            }

            // Left empty, so when onPageSelected re-selects a tab that is already selected,
            // nothing further happens.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // With only two pages, a limit of 2 keeps both pages alive while the other one is shown.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.setCurrentItem(0)
        // Swiping is turned off, so the page changes only through tab taps.
        viewBinding.viewPager.isUserInputEnabled=false
        // Because registration is posted, it runs after the two setTabInfo calls below have given
        // both tabs their custom views. onPageScrolled dereferences those views with !!.
        setCustomPageChange(viewBinding.viewPager)
        val mediator =
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true) { _, _ -> }
        mediator.attach()
        setTabInfo(viewBinding.tabLayout.getTabAt(0)!!,true,CommUtils.getString(R.string.navigation_home))
        setTabInfo(viewBinding.tabLayout.getTabAt(1)!!,false,CommUtils.getString(R.string.home_tab_rank_title))
    }

    /**
     * Mixes each channel linearly and ignores alpha: ratio 0 returns the RGB of color1 and ratio 1
     * the RGB of color2. For example, red 200 and 40 at ratio 0.25 gives 200×0.75 + 40×0.25 = 160.
     */
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val r = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
        val g = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
        val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
        return Color.rgb(r, g, b)
    }

    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only the feed page's scroll drives the header. Deltas that arrive while the ranking page
        // is shown are dropped and never added to the total.
        if (viewBinding.viewPager.currentItem!=0){
            return
        }
        totalScrolledDistance += dy
        // The fade distance is 250dp minus the navigation bar height. If that is not positive, the
        // full 250dp is used instead.
        var maxScroll= dp2px(250)- dp2px(CommUtils.getNavBarHeight())
        if (maxScroll<=0){
            maxScroll= dp2px(250)
        }
        val setDistance=totalScrolledDistance.coerceIn(0, maxScroll)
        // The clamped distance divided by maxScroll, so the mask and tab background fade linearly
        // from 0 to 1. With maxScroll at 600px and a total of 150px, alpha is 0.25; any total past
        // 600px stays at 1.
        val alpha=setDistance/maxScroll.toFloat()
        viewBinding.mask.alpha= alpha
        viewBinding.bgTab.alpha= alpha

        val tabLayoutHeight = viewBinding.tabLayout.height
        // Hiding on scroll starts only 150dp past the end of the fade; below that, the else branch
        // pins the tab bar in place.
        val minScroll =(totalScrolledDistance>maxScroll+ dp2px(150))
        val scrollDown = dy > 0
        val scrollUp = dy < 0
        if (minScroll) {
            // The bar hides only when one downward delta exceeds 10dp and the bar rests fully
            // shown. It shows again only when one upward delta exceeds 10dp and the bar rests
            // fully hidden. A bar in mid-animation matches neither exact translation, so neither
            // branch fires until it settles.
            if (scrollDown && totalScrolledDistance > lastScrollDistance + dp2px(10) && viewBinding.tabLayout.translationY==0f) {
                // 向上滑动，隐藏 TabLayout
                viewBinding.tabLayout.clearAnimation()
                viewBinding.bgTab.clearAnimation()
                viewBinding.tabLayout.animate().translationY(-tabLayoutHeight.toFloat()).setDuration(200).start()
                viewBinding.bgTab.animate().translationY(-tabLayoutHeight.toFloat()).setDuration(200).start()
            } else if (scrollUp && totalScrolledDistance < lastScrollDistance - dp2px(10) && viewBinding.tabLayout.translationY== -tabLayoutHeight.toFloat()) {
                // 向下滑动，显示 TabLayout
                viewBinding.tabLayout.clearAnimation()
                viewBinding.bgTab.clearAnimation()
                viewBinding.tabLayout.animate().translationY(0f).setDuration(200).start()
                viewBinding.bgTab.animate().translationY(0f).setDuration(200).start()

            }
        } else {
            // Below the threshold the bar snaps back without animation, so it is always visible
            // near the top of the feed.
            viewBinding.tabLayout.translationY=0f
            viewBinding.bgTab.translationY=0f
            viewBinding.tabLayout.alpha= 1f // 未超过阈值时 TabLayout 保持完全不透明
        }
        lastScrollDistance = totalScrolledDistance
    }

    override fun onSearchScroll(dataList: ArrayList<String>) {
        // Only the first non-empty list is kept, and later calls are ignored once hint words
        // exist. An empty list is stored as is, so a later call can still supply words.
        if (searchTabList.size>0){
            return
        }
        searchTabList=dataList
        // The static title shows only when there are no hint words to flip through.
        viewBinding.tvTitle.visibility=if(searchTabList.size==0) View.VISIBLE else View.GONE
        for (text in searchTabList){
            val textView = TextView(context)
            textView.text = text
            textView.textSize = 12f
            textView.gravity= Gravity.START or Gravity.CENTER_VERTICAL
            textView.setTextColor(Color.parseColor("#66FFFFFF"))
            textView.maxLines = 1
            textView.ellipsize=TextUtils.TruncateAt.END
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Children are added in list order, so each child's index matches its index in
            // searchTabList for the search click handlers.
            viewBinding.viewFlipper.addView(textView)
        }
        // A single word is shown without flipping.
        if (searchTabList.size>1){
            viewBinding.viewFlipper.startFlipping()
        }
    }
    fun setCustomPageChange(viewPager: ViewPager2){
        viewPager.post {
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Moves the tab indicator along with the swipe offset.
                    viewBinding.tabLayout.setScrollPosition(position, positionOffset, true)
                    val tabLayout = viewBinding.tabLayout
                    val tabCount = tabLayout.tabCount
                    // 遍历所有选项卡
                    for (i in 0 until tabCount) {
                        val tab = tabLayout.getTabAt(i)
                        val tabView = tab!!.customView
                        val textView = tabView!!.findViewById<TextView>(R.id.tvTabTitle)
                        if (textView != null) {
                            // Scale passes from the current tab to the next as positionOffset goes
                            // from 0 to 1. At 0 the current tab is 1.2 and the next 1.0; at 0.5
                            // both are 1.1. All other tabs reset to 1.0.
                            if (i == position) {
                                // 放大当前选项卡
                                val scale = 1.2f - 0.2f * positionOffset
                                tab.view!!.scaleX = scale
                                tab.view!!.scaleY = scale
                            } else if (i == position + 1) {
                                // 随偏移逐渐放大下一个选项卡
                                val scale = 1.0f + 0.2f * positionOffset
                                tab.view!!.scaleX = scale
                                tab.view!!.scaleY = scale
                            } else {
                                // 将其他选项卡恢复为原始状态
                                tab.view!!.scaleX = 1.0f
                                tab.view!!.scaleY = 1.0f
                            }
                        }
                    }

                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab selection in step with the page. If the tab is already
                    // selected, this lands in the empty onTabReselected.
                    viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(position))
                }
            })
        }
    }

    override fun showIpUnable(show: Boolean) {
        // Each call sets the click handler again. A click calls checkIp on the host only when the
        // host is MainActivity.
        viewBinding.llIpUnable.visibility=if(show) View.VISIBLE else View.GONE
        viewBinding.llIpUnable.setOnClickListener {
            if (mActivity is MainActivity){
               (mActivity as MainActivity).checkIp()
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling drops the pending end action, so the gift loop stops with the view.
        viewBinding.ivGift.animate().cancel()
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun startObserve() {

    }

    /**
     * Inflates with the fragment's own layoutInflater. The passed inflater and container are not
     * used, so the root is not attached to a parent here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeTabBinding =
        FragmentHomeTabBinding.inflate(layoutInflater)
}
