package app.foryou

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.c_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.FragmentHomeRewardsBinding
import com.lorvoza.lang.movie.model.ReportViewModel
import com.lorvoza.lang.movie.utils.AppConfig
import event.EventBus
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import app.ui2.ResourceUtils

class RewardsFragment : BaseFragment<FragmentHomeRewardsBinding, ReportViewModel>() {
    // Number of tabs shown: 1 (tasks) or 2 (tasks and benefits)
    var tabMode: Int = 0
    lateinit var mAdapter: HomePagerAdapter
    var title: String? = null
    var showTabs = true
    var showBenefitBubble = true


    /**
     * Initialize view
     */
    override fun initView(view: View) {
        viewBinding.mask.setOnSingleClickListener {
        }

        refreshTabs()
    }

    override fun initData() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeRewardsBinding {
        return FragmentHomeRewardsBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): java.lang.Class<ReportViewModel> {
        return ReportViewModel::class.java
    }

    override fun showIpUnable(isShow: Boolean) {
        viewBinding.llIpUnable.visibility = if (isShow) View.VISIBLE else View.GONE
        viewBinding.llIpUnable.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun startObserve() {

        EventBus
            .channel("HOME_BUBBLE")
            .observe(this, ChangeListener(this, 0))

        EventBus
            .get("TASK_GO_BENEFIT")
            .observe(this) {
                // This jumps to the benefit page now, or keeps it pending until the pager has two
                // pages.
                setPendingTab(1)
            }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume so a benefit switch changed elsewhere takes effect.
        refreshTabs()
        UserConfigs.taskListShow()

    }

    /**
     * Calculate scroll progress of RecyclerView
     */
    fun getScrollProgress(recyclerView: RecyclerView?): Float {
        // A null RecyclerView counts as no scroll, giving progress 0.
        val scrollY = recyclerView?.computeVerticalScrollOffset() ?: 0

        // Calculate scrollable distance
        val maxScrollHeight = c_2.d(250f) - c_2.d(ResourceUtils.getTopOffset())

        // If the difference is zero or negative, the full converted 250 is used, so the division
        // never uses it.
        val effectiveMaxScroll = if (maxScrollHeight > 0) maxScrollHeight else c_2.d(250f)

        // Clamping scrollY keeps the result between 0 and 1.
        return scrollY.coerceIn(0, effectiveMaxScroll).toFloat() / effectiveMaxScroll
    }

    fun refreshTabs() {
        val benefitOpen = AppConfig.isBenefitOpen()

        // 是否展示增福利气泡(未展示过叉直接显示）
        val showBenefitBubble = benefitOpen && !UserConfigs.haveShowBenefitPage()
        viewBinding.benefitBubbleGroup.visibility = if (showBenefitBubble) View.VISIBLE else View.GONE
        // Once the adapter exists, the rest only runs when benefits are open but the pager still
        // has one page. Otherwise only the bubble visibility above changes.
        if (::mAdapter.isInitialized && !(AppConfig.isBenefitOpen() && mAdapter.countPages() == 1)) return

        tabMode = if (benefitOpen) {
            2
        } else {
            1
        }

        // INVISIBLE rather than GONE keeps the tab bar's space in the layout.
        viewBinding.tabLayout.visibility = if (benefitOpen) View.VISIBLE else View.INVISIBLE
        viewBinding.benefitBubbleText.setText((AppConfig.totalCoinsBubbleBean?.inviteFriendBonusAmount ?: 0).toString())

        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
            when (val fragment = mAdapter.fragmentCache[0]) {
                is RewardsTaskFragment -> {
                    // The footer shows when there are two tabs or when the bubble property is
                    // false.
                    val showFooter = tabMode > 1 || !this.showBenefitBubble
                    fragment.viewBinding.v1.visibility = if (showFooter) View.VISIBLE else View.GONE
                    // The task list is rebound only when the footer state actually changes.
                    if (fragment.showFooter != showFooter) {
                        fragment.taskAdapter.signedIn = showFooter
                        fragment.taskAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            val fragment = this
            mAdapter = HomePagerAdapter(fragment, 0)
            viewBinding.viewPager.adapter = mAdapter
            viewBinding.viewPager.offscreenPageLimit = 1
            // Swiping is disabled, so pages change only through tab selection or currentItem.
            viewBinding.viewPager.isUserInputEnabled = false
            // Posted so it runs after the pager has been attached and laid out.
            viewBinding.viewPager.post {
                viewBinding.viewPager.requestTransform()
            }

            // Bind tabs
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true) { tab, position ->
                val title = when (position) {
                    0 -> ResourceUtils.getString(R.string.rewards_fragment_title_task)
                    1 -> ResourceUtils.getString(R.string.rewards_fragment_title_benefit)
                    else -> ""
                }
                // Positions other than 0 and 1 get an empty title. setTabStyle then leaves their
                // text as it is.
                val isSelected = position == viewBinding.viewPager.currentItem
                setTabStyle(tab, isSelected, title)
            }.attach()

            viewBinding.tabLayout.addOnTabSelectedListener(RewardsTabListener(fragment))
        }

        if (benefitOpen) {
            pendingTabIndex?.let { target ->
                if (target !in 0..1) return
                viewBinding.tabLayout.getTabAt(0)!!.let { tab ->
                    setTabStyle(tab, target == 0, ResourceUtils.getString(R.string.rewards_fragment_title_task))
                }
                viewBinding.tabLayout.getTabAt(1)!!.let { tab ->
                    setTabStyle(
                        tab,
                        target == 1,
                        ResourceUtils.getString(R.string.rewards_fragment_title_benefit),
                    )
                }
                viewBinding.viewPager.currentItem = target
            }
            // Cleared only after benefits are open. While closed, the request waits for a later
            // refresh.
            pendingTabIndex = null
        } else {
            viewBinding.tabLayout.getTabAt(0)!!.let { tab ->
                setTabStyle(tab, true, ResourceUtils.getString(R.string.rewards_fragment_title_task))
            }
        }
    }


    /** Pending tab to select once the pager can show it */
    var pendingTabIndex: Int? = 0
    /**
     * Indexes outside 0..1 clear any pending request instead of storing it.
     */
    fun setPendingTab(index: Int) {
        pendingTabIndex = when (index) {
            in 0..1 -> index
            else -> null
        }

        pendingTabIndex?.let { idx ->
            if (::mAdapter.isInitialized) {
                // tabMode equals the page count, so idx must be below it. Otherwise the request
                // waits for refreshTabs.
                if (tabMode > idx) {
                    viewBinding.viewPager.currentItem = idx
                    pendingTabIndex = null
                }
            }
        }
    }


    // Smoothly scrolls the pager's inner RecyclerView to the target page
    fun smoothScrollToPage(pager: ViewPager2, targetItem: Int) {
        // A ViewPager2's first child is its internal RecyclerView. Scrolling it directly lets
        // TabSmoothScroller control the speed.
        val recyclerView = pager.getChildAt(0) as RecyclerView

        // Type 0 uses a fixed 500 ms deceleration, so every tab jump takes the same time.
        val smoothScroller = TabSmoothScroller(pager.context, 0)

        smoothScroller.setTargetPosition(targetItem)
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }


    companion object {
        fun setTabStyle(
            tab: TabLayout.Tab,
            isSelected: Boolean,
            title: String = "",
        ) {
            // The custom view is inflated once per tab and reused on later calls.
            if (tab.customView == null) {
                tab.setCustomView(R.layout.home_view_tab)
            }
            val view = tab.customView!!
            val tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)

            // A blank title keeps the current text, so callers passing the default only restyle
            // the tab.
            if (!title.isBlank()) {
                tvTabTitle.setText(title)
            }
            if (isSelected) {
                tvTabTitle.setTextColor(ResourceUtils.getColor(R.color.white))
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tvTabTitle.setTypeface(null, Typeface.BOLD)
            } else {
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvTabTitle.setTextColor(ResourceUtils.getColor(R.color.white_80))
                tvTabTitle.setTypeface(null, Typeface.BOLD)
            }
        }
    }

}
