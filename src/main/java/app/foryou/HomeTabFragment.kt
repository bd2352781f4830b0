/*
 * A home screen fragment that builds section tabs in a view pager and fades its header as the
 * attached list scrolls. It also hands clicks and observed data to HomeTabObserver, choosing the
 * branch by tag. initData requests the tab list and the search suggestions. The first section list
 * builds the pager through observer tag 0, and later lists only apply a pending tab choice.
 * onResume repeats this with the current list value. Tab appearance comes from styleTab for the
 * mediator, the selection listener and the pending selection alike.
 */
package app.foryou

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils
import event.EventBus
import com.lorvoza.lang.router.ext.navigationTo
import app.ui2.ResourceUtils
import app.attribution.AttributionManager
import app.dialog.ActionClickListener
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.blankj.utilcode.util.c_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.HomeSectionBean
import com.lorvoza.lang.movie.databinding.FragmentHomeTabBinding
import com.lorvoza.lang.movie.model.HomeTabViewModel

class HomeTabFragment : BaseFragment<FragmentHomeTabBinding, HomeTabViewModel>(), HomeTabController {
    /** Fades the header with the scroll of the section list it is attached to. */
    private val scrollAlphaListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateScrollAlpha(recyclerView)
        }
    }

    /**
     * Removing before adding keeps a list that is attached again from getting the listener twice.
     * The immediate update syncs the alpha to the list's current offset without waiting for a
     * scroll.
     */
    override fun attachTo(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollAlphaListener)
        recyclerView.addOnScrollListener(scrollAlphaListener)
        updateScrollAlpha(recyclerView)
    }

    /**
     * Always true, and returned by updateScrollAlpha.
     */
    val alphaEnabled = true

    /**
     * Stays null until postTabList has set up the pager. Null sends a new section list to
     * building, and non-null sends it to selectPendingTab.
     */
    var tabSelectorState: HomePagerAdapter? = null

    var tabs = ArrayList<String>()
    /**
     * Read once by selectPendingTab and then cleared. A type of 1 or 2 wins over the id.
     */
    var pendingSectionType: Int? = null
    var pendingSectionId: Int? = null

    fun refreshBenefitEntrance() {
        if (viewBinding.homeBenefitEntrance.visibility == View.VISIBLE) {
            viewBinding.homeBenefitEntrance.playAnimation()
        }
    }

    /**
     * Takes the c_2.d value of 250f minus that of the status bar height, or c_2.d(250f) when that
     * difference is not positive. With a threshold of 600, an offset of 300 gives 0.5, an offset
     * of 900 is clamped to 600 and gives 1.0, and a null list gives 0.
     */
    fun computeScrollFraction(rv: RecyclerView?): Float {
        val offsetY = rv?.computeVerticalScrollOffset() ?: 0
        val threshold = c_2.d(250f) - c_2.d(ResourceUtils.getStatusBarHeight())
        val actualThreshold = if (threshold > 0) threshold else c_2.d(250f)
        return offsetY.coerceIn(0, actualThreshold) / actualThreshold.toFloat()
    }

    fun updateScrollAlpha(rv: RecyclerView?): Boolean {
        rv?.computeVerticalScrollOffset()
        if (c_2.d(250f) - c_2.d(ResourceUtils.getStatusBarHeight()) <= 0) {
            c_2.d(250f)
        }
        // The mask and the tab background share one fraction, so both are clear at the top and
        // opaque past the threshold.
        val f = computeScrollFraction(rv)
        viewBinding.mask.alpha = f
        viewBinding.bgTab.alpha = f
        return alphaEnabled
    }

    /**
     * Does nothing while detached or for a null or empty list. The pager setup then runs later,
     * from the view pager's message queue.
     */
    fun postTabList(list: List<HomeSectionBean>?) {
        if (!isAdded) return
        if (list.isNullOrEmpty()) return
        viewBinding.viewPager.post {
            val binding = viewBinding
            // Setting the adapter here makes tabSelectorState non-null, so later lists skip
            // building.
            tabSelectorState = HomePagerAdapter(this, 1)
            binding.viewPager.adapter = tabSelectorState

            // Each tab is titled with its section content, and only position 0 starts styled as
            // selected. Null content becomes a blank name, which styleTab ignores.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                val section = list[position]
                styleTab(tab, position == 0, section.content ?: "")
            }.attach()

            // Selection styling
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A blank name keeps each tab's existing title, so selection changes only colour,
                // size and weight.
                override fun onTabSelected(tab: TabLayout.Tab) = styleTab(tab, true, "")
                override fun onTabUnselected(tab: TabLayout.Tab) = styleTab(tab, false, "")
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    fun selectPendingTab(items: List<HomeSectionBean>) {
        // A pending type of 1 or 2 is matched by section type; otherwise the pending id is used.
        var idx = -1
        val type = pendingSectionType
        if (type != null && (type == 1 || type == 2)) {
            idx = items.indexOfFirst { it.sectionType == type }
        } else if (pendingSectionId != null) {
            idx = items.indexOfFirst { it.id == pendingSectionId }
        }
        if (idx >= 0) {
            // The index comes from items but the tab comes from the tab layout, so this relies on
            // the tab count covering that index.
            val tab = viewBinding.tabLayout.getTabAt(idx)!!
            styleTab(tab, true, "")
            viewBinding.viewPager.currentItem = idx
        }
        pendingSectionType = null
        pendingSectionId = null
    }

    override fun getViewModelClass(): Class<HomeTabViewModel> = HomeTabViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeTabBinding =
        FragmentHomeTabBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.getTabList()
        viewModel.getRecommendSearchList()
    }

    override fun initView(view: View) {
        viewBinding.mask.setOnSingleClickListener { ActionClickListener(23).onClick(it) }
        viewBinding.ivSearch.setOnSingleClickListener { HomeTabObserver(this, 4).invoke(null) }

        viewBinding.viewFlipper.setOnClickListener { HomeTabObserver(this, 4).invoke(null) }
        viewBinding.homeVipEntrance.setOnClickListener { AttributionManager.openVipRecharge(1) }
        val homeBenefitEntrance = viewBinding.homeBenefitEntrance
        homeBenefitEntrance.visibility = if (AppConfig.isBenefitOpen()) View.VISIBLE else View.GONE
        // The animation loops endlessly, restarting each cycle. refreshBenefitEntrance replays it
        // only while the entrance is visible.
        homeBenefitEntrance.repeatCount = android.view.animation.Animation.INFINITE
        homeBenefitEntrance.repeatMode = ValueAnimator.RESTART
        homeBenefitEntrance.setOnClickListener(ActionClickListener(14))

        // After one second the dialog is shown, but only if the fragment is still added. The cast
        // requires the host activity to be a MainActivity.
        AppUtils.postOnMainDelayed(1000L) {
            if (isAdded) {
                DialogDataUtil.showDialog(requireActivity(), requireActivity() as MainActivity, parentFragmentManager)
            }
        }

        viewBinding.homeBenefitEntrance.visibility =
            if (AppConfig.isBenefitOpen()) View.VISIBLE else View.GONE
    }

    override fun showIpUnable(enabled: Boolean) {
        viewBinding.llIpUnable.visibility = if (enabled) View.VISIBLE else View.GONE
        // The click listener is set on every call, whether the row is shown or hidden.
        viewBinding.llIpUnable.setOnClickListener {
            navigationTo("/app/setting/ThirdLoginActivity")
        }
    }

    override fun startObserve() {
        viewModel.mSectionList.observe(this) { list ->
            if (tabSelectorState == null) {
                HomeTabObserver(this, 0).invoke(list)
            } else {
                list?.let { selectPendingTab(it) }
            }
        }

        // A null or empty list hides the flipper. Otherwise observer tag 1 receives the list
        // before the flipper is shown.
        viewModel.searchTabListLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                viewBinding.viewFlipper.visibility = View.GONE
            } else {
                HomeTabObserver(this, 1).invoke(list)
                viewBinding.viewFlipper.visibility = View.VISIBLE
            }
        }

        UserConfigs.vipPresentRate.observe(this) { dto ->
            dto?.let { HomeTabObserver(this, 2).invoke(it) }
        }

        // Every event on the "HOME_BUBBLE" key goes to observer tag 3.
        EventBus.get("HOME_BUBBLE").observe(this) {
            HomeTabObserver(this, 3).invoke(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // With a list already loaded, resuming either builds the missing tabs or applies any
        // pending tab choice.
        viewModel.mSectionList.value?.let { list ->
            if (tabSelectorState == null) {
                postTabList(list)
            } else {
                selectPendingTab(list)
            }
        }

        refreshBenefitEntrance()
        // The guide flag is only set on the device-login path, so for other logins this check runs
        // again on each resume while the conditions hold.
        if (UserConfigs.needCheckTodayLogin() && UserConfigs.haveWatchedVideo && !UserConfigs.isSignInGuideShowed()) {
            UserConfigs.checkTodayLogin()
            if (UserConfigs.isDeviceLogin()) {
                navigationTo("/app/setting/ThirdLoginActivity")
                UserConfigs.setSignInGuideShowed(true)
            }
        }

        // Visibility is read from AppConfig again on each resume, so a config change appears on
        // return.
        viewBinding.homeBenefitEntrance.visibility =
            if (AppConfig.isBenefitOpen()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Inflates home_view_tab only when the tab has no custom view, then reuses it. Both states
         * use 15sp text and differ only in colour and weight.
         */
        fun styleTab(tab: TabLayout.Tab, selected: Boolean, name: String) {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.home_view_tab)
            }
            val customView = tab.customView!!
            val tvTabTitle = customView.findViewById<TextView>(R.id.tvTabTitle)
            if (name.isNotBlank()) {
                tvTabTitle.text = name
            }
            if (selected) {
                tvTabTitle.setTextColor(ResourceUtils.getColor(R.color.color_ECECEC))
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvTabTitle.setTypeface(null, Typeface.BOLD)
            } else {
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvTabTitle.setTextColor(ResourceUtils.getColor(R.color.white_80))
                tvTabTitle.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
