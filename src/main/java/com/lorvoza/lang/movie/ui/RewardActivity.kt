/*
 * Hosts a RewardsFragment in fragment_container and sets it up from taskCode and pageIndex, which
 * are filled from the tarTaskCode and tarPageIndex extras. The fragment is created and configured
 * only on a fresh start, not when the activity is recreated from saved state.
 */
package com.lorvoza.lang.movie.ui

import android.os.Bundle
import app.ui.click.ClickHandler
import app.foryou.RewardsFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityRewardBinding

@Route(path = "/app/RewardActivity")
class RewardActivity : BaseActivity<ActivityRewardBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    @JvmField
    @Autowired(name = "tarTaskCode")
    var taskCode: String = ""

    /**
     * Stays 0 when the launching intent has no tarPageIndex extra.
     */
    @JvmField
    @Autowired(name = "tarPageIndex")
    var pageIndex: Int = DEFAULT_VALUE

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With saved state, the fragment manager restores the earlier fragment, so adding another
        // one here would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = RewardsFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
            // Runs the add at once, so the fragment is already attached when the fields below are
            // set.
            supportFragmentManager.executePendingTransactions()

            fragment.showBenefitBubble = false

            // 设置 TaskCode
            fragment.title = taskCode

            // 设置 Tab
            fragment.showTabs = false
            fragment.setPendingTab(pageIndex)
        }
    }

    override fun initView() {
        viewBinding.rewardBack.setOnClickListener(
            ClickHandler(
                this,
                19
            )
        )
    }

    override fun initData() {

    }

    override fun initViewBinding(): ActivityRewardBinding {
        return ActivityRewardBinding.inflate(layoutInflater)
    }
}
