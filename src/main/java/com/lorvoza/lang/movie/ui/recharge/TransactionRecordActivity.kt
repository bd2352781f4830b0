/*
 * Shows a three-tab record screen whose ViewPager pages are tied to a TabLayout by
 * TabLayoutMediator. Each tab uses a custom view that setupTab fills with a title and an
 * underline. initView first attaches the pager, then styles tab 0 as selected and tabs 1 and 2 as
 * not, so the tabs must exist before setupTab runs. initData requests the records once on start.
 */
package com.lorvoza.lang.movie.ui.recharge

import app.ui2.ResourceUtils
import android.graphics.Typeface
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityTransactionRecordBinding
import com.lorvoza.lang.movie.model.RechargeRecordModel
import app.adapter.EventDispatcher
import app.videodetail.TabPagerAdapter
import app.recharge.TabSelectListener
import com.lorvoza.lang.frame.fragment.AbsFragment

class TransactionRecordActivity : BaseActivity<ActivityTransactionRecordBinding, RechargeRecordModel>() {

    companion object {
        private const val initialPage = 0

        @JvmStatic
        fun setupTab(tab: TabLayout.Tab, selected: Boolean, title: String) {
            val tabView = tab.customView ?: tab.setCustomView(R.layout.fund_view_tab).customView!!
            val tvTabTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
            val ivLine = tabView.findViewById<ImageView>(R.id.ivLine)
            if (!title.isNullOrBlank()) {
                tvTabTitle.text = title
            }
            if (selected) {
                tvTabTitle.setTextColor(
                    ResourceUtils.getColor(R.color.white)
                )
                tvTabTitle.setTypeface(null, Typeface.NORMAL)
                ivLine.visibility = View.VISIBLE
            } else {
                tvTabTitle.setTextColor(
                    ResourceUtils.getColor(R.color.white)
                )
                tvTabTitle.setTypeface(null, Typeface.NORMAL)
                ivLine.visibility = View.INVISIBLE
            }
        }
    }

    val tabViews = SparseArray<AbsFragment>()

    override fun initViewBinding(): ActivityTransactionRecordBinding {
        return ActivityTransactionRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.getRechargeRecord()
    }

    override fun initView() {
        viewBinding.viewPager.adapter = TabPagerAdapter(this, 1)
        viewBinding.tabLayout.addOnTabSelectedListener(TabSelectListener(this))
        // With a limit of 3 on each side of the current page, all three pages stay alive once
        // created.
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.viewPager.currentItem = initialPage
        // The true argument sets the mediator to rebuild the tabs when the pager adapter's data
        // changes.
        TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            true,
            EventDispatcher(16)
        ).attach()
        // These getTabAt calls come after attach, which creates the tabs from the adapter. The !!
        // throws if the adapter has fewer than three pages. Tab 0 is styled as selected to match
        // currentItem = initialPage.
        viewBinding.tabLayout.getTabAt(0)!!.let {
            setupTab(
                it,
                true,
                ResourceUtils.getString(R.string.mine_gold_coin)
            )
        }
        viewBinding.tabLayout.getTabAt(1)!!.let {
            setupTab(
                it,
                false,
                ResourceUtils.getString(R.string.mine_free_coin)
            )
        }
        viewBinding.tabLayout.getTabAt(2)!!.let {
            setupTab(
                it,
                false,
                ResourceUtils.getString(R.string.vip)
            )
        }
    }

    override fun getViewModelClass(): Class<RechargeRecordModel> {
        return RechargeRecordModel::class.java
    }
}
