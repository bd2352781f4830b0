/*
 * Shows two swipeable pages, the follow list at position 0 and the play history at position 1,
 * with one edit mode that acts on whichever page is current. getFragment creates or reuses each
 * child and gives it a count listener. The listener posts the count to FlowBus under a key for
 * that tab, and a negative count toggles edit mode through showEdit. initView rebinds children
 * that childFragmentManager already holds before the adapter is set, so restored pages get their
 * listeners back. onResume refreshes both children only when more than ten seconds have passed
 * since the last pause or refresh.
 */
package com.lorvoza.lang.movie.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.fragment.AbsFragment
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import app.attribution.ReportManager
import com.lorvoza.lang.movie.databinding.FragmentMyListBinding
import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import com.lorvoza.lang.utils.other.CommUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyListFragment :
    BaseFragment<FragmentMyListBinding, BaseViewModel>() {
    /**
     * Cached page 0 child, filled either by getFragment or by initView when the instance is found
     * among restored child fragments.
     */
    private var followRecordFragment: FollowRecordFragment? = null
    private var historyRecordFragment: HistoryRecordFragment? = null
    /**
     * Set at construction, so an onResume less than ten seconds after the fragment is created does
     * not refresh.
     */
    private var currentTime: Long = System.currentTimeMillis() //上次离开或刷新我的列表的时间

    companion object {
        fun newInstance(): MyListFragment {
            return MyListFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyListBinding {
        return FragmentMyListBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    /**
     * Position 0 gives the follow page and any other position gives history. A new listener object
     * is registered on every call, including the calls that initView makes for restored instances.
     * A negative count calls showEdit, which toggles edit mode, so the same signal turns edit mode
     * on or off depending on its current state.
     */
    private fun getFragment(position: Int): AbsFragment {
        return if (position == 0) {
            if (followRecordFragment == null) {
                followRecordFragment = FollowRecordFragment.newInstance()
            }
            followRecordFragment?.setOnShowNumberListener(object :
                    FollowRecordFragment.OnShowNumberListener {
                    override fun show(number: Int) {
                        // Each post runs in a new Main-dispatcher scope that is not tied to this
                        // fragment's lifecycle.
                        CoroutineScope(Dispatchers.Main).launch {
                            FlowBus.with<Int>("FOLLOW_NUMBER").post(number)
                        }
                        if (number < 0) {
                            showEdit()
                        }
                    }

                })
            // Safe to assert non-null because the field was assigned just above if it was null.
            followRecordFragment!!
        } else {
            if (historyRecordFragment == null) {
                historyRecordFragment = HistoryRecordFragment()
            }
            historyRecordFragment?.setOnShowNumberListener(object :
                    HistoryRecordFragment.OnShowNumberListener {
                    override fun show(number: Int) {
                        CoroutineScope(Dispatchers.Main).launch {
                            FlowBus.with<Int>("HISTORY_NUMBER").post(number)
                        }
                        if (number < 0) {
                            showEdit()
                        }
                    }

                })
            historyRecordFragment!!
        }
    }

    override fun initView(view: View) {
        // FragmentStateAdapter puts restored children back into childFragmentManager without
        // calling createFragment, so without this loop the fields would stay null and restored
        // pages would have no listener.
        childFragmentManager.fragments.forEach {
            if (it is FollowRecordFragment) { followRecordFragment = it; getFragment(0) }
            if (it is HistoryRecordFragment) { historyRecordFragment = it; getFragment(1) }
        }
        // createFragment goes through getFragment, so the adapter and the two fields always point
        // at the same instances that edit, select-all and refresh act on.
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return getFragment(position)
            }
        }
        // Only the styling changes on selection; titles are set once below.
        viewBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabInfo(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabInfo(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // With exactly two pages, a limit of 2 keeps both attached, so refresh and selectAll reach
        // a live fragment even when it is off screen.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.currentItem = 0
        // The configure callback is empty; tab titles and custom views come from setTabInfo after
        // attach.
        val tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            true
        ) { _, _ -> }
        tabLayoutMediator.attach()
        // This must come after attach(), because tabs exist only once the mediator has populated
        // them; before that, getTabAt returns null and the assertion throws.
        setTabInfo(viewBinding.tabLayout.getTabAt(0)!!, true, CommUtils.getString(R.string.navigation_mylist))
        setTabInfo(viewBinding.tabLayout.getTabAt(1)!!, false, CommUtils.getString(R.string.play_history))
        viewBinding.tvEdit.setOnClickListener { showEdit() }
        // Toggles its own selected flag and icon, then forwards the new state only to the current
        // page; the other page is never told.
        viewBinding.tvSelectAll.setOnClickListener {
            if (viewBinding.tvSelectAll.isSelected) {
                viewBinding.tvSelectAll.isSelected = false
                viewBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    CommUtils.getDrawable(R.mipmap.select_all_uncheck),
                    null,
                    null,
                    null
                )
                if (viewBinding.viewPager.currentItem == 0) {
                    followRecordFragment?.selectAll(false)
                } else {
                    historyRecordFragment?.selectAll(false)
                }
            } else {
                viewBinding.tvSelectAll.isSelected = true
                viewBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    CommUtils.getDrawable(R.mipmap.movie_record_check),
                    null,
                    null,
                    null
                )
                if (viewBinding.viewPager.currentItem == 0) {
                    followRecordFragment?.selectAll(true)
                } else {
                    historyRecordFragment?.selectAll(true)
                }
            }
        }
    }

    /**
     * Toggles edit mode. Entering hides the tabs with INVISIBLE so the layout keeps its space, and
     * it disables swiping so the current page cannot change while editing. Only the current page
     * receives joinEdit, but FOLLOW_EDIT_STATE is posted with the new state whichever page is
     * shown.
     */
    private fun showEdit() {
        if (viewBinding.tvEdit.isSelected) {
            viewBinding.tvEdit.isSelected = false
            viewBinding.tvEdit.text = CommUtils.getString(R.string.edit)
            viewBinding.tvEdit.setTextColor(CommUtils.getColor(R.color.color_6d6d6d))
            viewBinding.tvSelectAll.visibility = View.GONE
            viewBinding.tabLayout.visibility = View.VISIBLE
            viewBinding.viewPager.isUserInputEnabled = true
            // Clearing the flag on exit matches the unchecked icon set on entry, so the next edit
            // session starts with select-all off.
            viewBinding.tvSelectAll.isSelected = false
            viewBinding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(
                CommUtils.getDrawable(R.mipmap.ic_edit),
                null,
                null,
                null
            )
            if (viewBinding.viewPager.currentItem == 0) {
                followRecordFragment?.joinEdit(false)
            } else {
                historyRecordFragment?.joinEdit(false)
            }
            CoroutineScope(Dispatchers.Main).launch {
                FlowBus.with<Boolean>("FOLLOW_EDIT_STATE").post(false)
            }
        } else {
            viewBinding.tvEdit.isSelected = true
            viewBinding.tvEdit.text = CommUtils.getString(R.string.dialog_cancel)
            viewBinding.tvEdit.setTextColor(CommUtils.getColor(R.color.color_DCDCDC))
            viewBinding.tvSelectAll.visibility = View.VISIBLE
            viewBinding.tabLayout.visibility = View.INVISIBLE
            viewBinding.viewPager.isUserInputEnabled = false
            viewBinding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            viewBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                CommUtils.getDrawable(R.mipmap.select_all_uncheck),
                null,
                null,
                null
            )
            if (viewBinding.viewPager.currentItem == 0) {
                followRecordFragment?.joinEdit(true)
            } else {
                historyRecordFragment?.joinEdit(true)
            }
            CoroutineScope(Dispatchers.Main).launch {
                FlowBus.with<Boolean>("FOLLOW_EDIT_STATE").post(true)
            }
        }
    }

    /**
     * The custom view is inflated once per tab and reused. A blank name keeps the existing title,
     * which is how the selection listener restyles a tab without touching its text.
     */
    private fun setTabInfo(tab: TabLayout.Tab, isSelected: Boolean, name: String = "") {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.view_tab_follow)
        }
        val tvTabTitle = tab.customView!!.findViewById<TextView>(R.id.tvTabTitle)
        val ivLine = tab.customView!!.findViewById<ImageView>(R.id.ivLine)
        if (name.isNotBlank()) {
            tvTabTitle.text = name
        }
        if (isSelected) {
            tvTabTitle.setTextColor(CommUtils.getColor(R.color.white))
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvTabTitle.setTypeface(null, Typeface.BOLD)
            ivLine.visibility = View.VISIBLE
        } else {
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvTabTitle.setTextColor(CommUtils.getColor(R.color.white))
            tvTabTitle.setTypeface(null, Typeface.NORMAL)
            ivLine.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        //统计我的列表pageview事件
        ReportManager.uploadAnalytics(
            analyticsBean = AnalyticsBean(
                action_type = ActionType.PAGEVIEW_116.number,
                page_name = PageName.TAB_MY_LIST.value
            )
        )
        // Example: pausing at t and resuming at t+12 s gives 12000 > 10000, so both pages refresh
        // and the stamp resets. Resuming at t+5 s does nothing, and the stamp stays at t.
        if(System.currentTimeMillis() - currentTime > 10 * 1000){
            followRecordFragment?.refresh()
            historyRecordFragment?.refresh()
            currentTime = System.currentTimeMillis()
        }

    }

    override fun onPause() {
        super.onPause()
        // Measures the ten-second window from the moment the user leaves, not from the last
        // refresh.
        currentTime = System.currentTimeMillis()
    }
}
