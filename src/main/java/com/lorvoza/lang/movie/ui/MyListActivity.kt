/*
 * Shows two pages, the followed list and the watch history, in a pager linked to a tab row, and
 * switches the screen between browsing and an edit mode for choosing items to delete. initView
 * picks the starting page from the isHistory extra that start() puts in the intent, then attaches
 * the pager and the tabs and wires the buttons. toggleEditMode flips the toolbar and passes the
 * mode to the current page through the myListFragment and historyFragment fields.
 * updateDeleteButton refreshes the delete bar from a selected count, and tvEdit's selected state
 * records whether edit mode is on.
 */
package com.lorvoza.lang.movie.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ResourceUtils
import app.adapter.EventDispatcher
import app.dialog.ActionClickListener
import app.videodetail.FollowRecordFragment
import app.videodetail.HistoryRecordFragment
import app.videodetail.MyListClickListener
import app.videodetail.TabPagerAdapter
import app.videodetail.TabSelectionListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityMyListBinding

class MyListActivity : BaseActivity<ActivityMyListBinding, BaseViewModel>() {

    /**
     * toggleEditMode reaches the pages only through these fields; while one is still null, the
     * edit switch is not passed to that page.
     */
    var myListFragment: FollowRecordFragment? = null
    var historyFragment: HistoryRecordFragment? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // A true isHistory opens on page 1; a missing or false extra falls back to DEFAULT_TAB,
        // which is page 0.
        val isHistory = intent.getBooleanExtra("isHistory", false)
        val defaultTab: Int = if (isHistory) 1 else DEFAULT_TAB
        viewBinding.viewPager.adapter = TabPagerAdapter(this, DEFAULT_TAB)
        viewBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        // With two pages, a limit of 2 keeps the other page created while this one is shown.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.setCurrentItem(defaultTab)
        // attach() creates one tab per adapter page, so the getTabAt calls below find tabs only
        // after this, and their !! assumes the adapter has at least two pages.
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            true,
            EventDispatcher(11)
        ).attach()
        // Both tabs get their titles here, and only the starting tab is styled as selected.
        styleTab(viewBinding.tabLayout.getTabAt(0)!!, defaultTab == 0, ResourceUtils.getString(R.string.navigation_mylist))
        styleTab(viewBinding.tabLayout.getTabAt(1)!!, defaultTab == 1, ResourceUtils.getString(R.string.play_history))
        viewBinding.tvEdit.setOnClickListener(MyListClickListener(this, 0))
        viewBinding.tvSelectAll.setOnClickListener(MyListClickListener(this, 1))
        viewBinding.rlDelete.setOnClickListener(ActionClickListener(7))
        viewBinding.ivBack.setOnClickListener(MyListClickListener(this, 2))
    }

    override fun initData() {
    }

    override fun initViewBinding(): ActivityMyListBinding {
        return ActivityMyListBinding.inflate(layoutInflater)
    }

    /**
     * A count above zero enables the delete bar in red, while zero or less disables it in grey.
     * The label always ends with the count, so 3 gives the delete text followed by (3).
     */
    fun updateDeleteButton(selectedCount: Int) {
        if (selectedCount > 0) {
            viewBinding.rlDelete.isEnabled = true
            viewBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.color_EF3C3C))
            viewBinding.tvDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.follow_history_delete_icon_red), null, null, null)
        } else {
            viewBinding.rlDelete.isEnabled = false
            viewBinding.tvDelete.setTextColor(ResourceUtils.getColor(R.color.color_808080))
            viewBinding.tvDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.follow_history_delete_icon), null, null, null)
        }
        viewBinding.tvDelete.text = ResourceUtils.getString(R.string.follow_history_delete) + "(" + selectedCount + ")"
    }

    fun toggleEditMode() {
        // A selected tvEdit means edit mode is on, so this branch leaves edit mode.
        if (viewBinding.tvEdit.isSelected) {
            viewBinding.tvEdit.isSelected = false
            viewBinding.tvEdit.text = ResourceUtils.getString(R.string.edit)
            viewBinding.tvEdit.setTextColor(ResourceUtils.getColor(R.color.color_6d6d6d))
            viewBinding.tvSelectAll.visibility = View.GONE
            viewBinding.tabLayout.visibility = View.VISIBLE
            // Swiping is turned back on here and off when entering, so currentItem cannot change
            // during editing and the same page that entered edit mode is told to leave it.
            viewBinding.viewPager.isUserInputEnabled = true
            // Clears select-all so the next edit session starts unchecked.
            viewBinding.tvSelectAll.isSelected = false
            viewBinding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.ic_edit), null, null, null)
            if (viewBinding.viewPager.currentItem == 0) {
                myListFragment?.setSelectionMode(false)
            } else {
                historyFragment?.setEditMode(false)
            }
            viewBinding.rlDelete.visibility = View.GONE
            viewBinding.ivBack.visibility = View.VISIBLE
        } else {
            viewBinding.ivBack.visibility = View.GONE
            viewBinding.tvEdit.isSelected = true
            viewBinding.tvEdit.text = ResourceUtils.getString(R.string.dialog_cancel)
            viewBinding.tvEdit.setTextColor(ResourceUtils.getColor(R.color.color_DCDCDC))
            viewBinding.tvSelectAll.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the tab row's space, so the pages do not shift up
            // while editing.
            viewBinding.tabLayout.visibility = View.INVISIBLE
            viewBinding.viewPager.isUserInputEnabled = false
            viewBinding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            viewBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.select_all_uncheck), null, null, null)
            if (viewBinding.viewPager.currentItem == 0) {
                myListFragment?.setSelectionMode(true)
            } else {
                historyFragment?.setEditMode(true)
            }
            // Each session starts with nothing selected, so the delete bar opens disabled with a
            // count of 0.
            updateDeleteButton(0)
            viewBinding.rlDelete.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /** Opens the list; isHistory opens it on the watch history tab. */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity?, isHistory: Boolean = false) {
            // A null activity skips the launch, and the flag is stored under the key that initView
            // reads.
            activity?.startActivity(Intent(activity, MyListActivity::class.java).putExtra("isHistory", isHistory))
        }

        fun styleTab(tab: TabLayout.Tab, selected: Boolean, title: String) {
            // The custom layout is set only on the first call, so later calls restyle the same
            // views instead of replacing them.
            if (tab.customView == null) {
                tab.setCustomView(R.layout.view_tab_follow)
            }
            val titleTv = tab.customView!!.findViewById<TextView>(R.id.tvTabTitle)
            val line = tab.customView!!.findViewById<ImageView>(R.id.ivLine)
            // A blank title keeps the text the view already shows, so a caller can restyle a tab
            // without passing its title again.
            if (title.isNotBlank()) {
                titleTv.text = title
            }
            // A selected tab is larger (17 against 15), bold and underlined. An unselected tab
            // hides its line as INVISIBLE, not GONE, so the tab keeps its space.
            if (selected) {
                titleTv.setTextColor(ResourceUtils.getColor(R.color.white))
                titleTv.textSize = 17f
                titleTv.setTypeface(null, Typeface.BOLD)
                line.visibility = View.VISIBLE
            } else {
                titleTv.textSize = 15f
                titleTv.setTextColor(ResourceUtils.getColor(R.color.white))
                titleTv.setTypeface(null, Typeface.NORMAL)
                line.visibility = View.INVISIBLE
            }
        }
    }
}
