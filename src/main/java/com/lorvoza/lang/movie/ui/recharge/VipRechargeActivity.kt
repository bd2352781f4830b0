/*
 * Drives the VIP recharge screen. On start it asks the view model for premium items and, for
 * non-VIP users only, for the recharge product list. It then shows either a product picker or the
 * current membership summary. Results from the view model's LiveData, the pre-order flow and the
 * third-party pay return event are all handed to callback objects that receive this activity and
 * an integer argument. updateProductSelection keeps the product adapter and selectedRechargeItem
 * in step with the list stored under rechargeTypeKey.
 */
package com.lorvoza.lang.movie.ui.recharge

import app.adapter.VipRechargeAdapter
import app.adapter.VipSlideAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ad.manager.IntCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.ActivityVipRechargeBinding
import com.lorvoza.lang.movie.model.VipRechargeViewModel
import eventbus.EventBus
import app.foryou.MultiActionFunction
import app.movie.listener.FunctionObserver
import payment.PreOrderCallback
import app.recharge.RechargePayManager
import app.recharge.VipRechargeCallback
import app.recharge.VipRechargeClickListener
import app.ui2.ResourceUtils
import utils.buildVipRulesText
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/app/recharge/VipRechargeActivity")
class VipRechargeActivity : BaseActivity<ActivityVipRechargeBinding, VipRechargeViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Chooses which entry of rechargeItemsLiveData's value updateProductSelection reads; only that
     * entry is ever shown.
     */
    var rechargeTypeKey = 1
    var selectionEnabled = false
    /**
     * Null means nothing is chosen yet, and updateProductSelection then picks the item at
     * INITIAL_INDEX.
     */
    var selectedRechargeItem: RechargeItemBean? = null

    var premiumAdapter: VipSlideAdapter? = null
    var productAdapter: VipRechargeAdapter? = null

    override fun getViewModelClass(): Class<VipRechargeViewModel> = VipRechargeViewModel::class.java

    override fun initViewBinding(): ActivityVipRechargeBinding {
        return ActivityVipRechargeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Premiums are fetched for every user, while the product list is only requested when the
        // product group will be visible in initView.
        viewModel.getVipPremiums()
        if (!UserConfigs.vipMemberBean.isVip) {
            viewModel.getVipRechargeList()
        }
    }

    override fun initObservable() {
        super.initObservable()
        // The same activity is wrapped four times with arguments 0 to 3, one per source: items,
        // pay method, premiums and the pay return event.
        viewModel.rechargeItemsLiveData.observe(this, FunctionObserver(26, VipRechargeCallback(this, 0)))
        viewModel.payMethodLiveData.observe(this, FunctionObserver(26, VipRechargeCallback(this, 1)))
        viewModel.premiumsLiveData.observe(this, FunctionObserver(26, VipRechargeCallback(this, 2)))
        RechargePayManager.observePreOrder(this, PreOrderCallback(this, 1))
        // Registered against this activity, so returning from an external payment app reaches the
        // callback with argument 3.
        EventBus.observe<Any>("THIRD_PAY_RETURN_TO_APP").registerObserver(this, VipRechargeCallback(this, 3))
    }

    override fun initView() {
        viewBinding.vipRules.buildVipRulesText(false, false)

        premiumAdapter = VipSlideAdapter(IntCallback(27))
        viewBinding.vipPremiumList.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        viewBinding.vipPremiumList.adapter = premiumAdapter

        productAdapter = VipRechargeAdapter(MultiActionFunction(this, 1))
        viewBinding.rechargeVipBackIcon.setOnClickListener(VipRechargeClickListener(this, 0))

        viewBinding.vipProductList.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        viewBinding.vipProductList.adapter = productAdapter

        // Non-VIP users see the product picker; VIP users see their plan title and expiry date
        // instead.
        if (!UserConfigs.vipMemberBean.isVip) {
            viewBinding.vipMyVipGroup.visibility = View.GONE
            viewBinding.vipProductGroup.visibility = View.VISIBLE
        } else {
            val memberInfo = UserConfigs.vipMemberBean.vipInfo
            viewBinding.vipProductGroup.visibility = View.GONE
            viewBinding.vipMyVipGroup.visibility = View.VISIBLE
            viewBinding.vipSubsBtn.visibility = View.GONE
            // Any period other than the four listed, including an unexpected value, shows the
            // weekly title.
            when (memberInfo.continuousTime) {
                "WEEK" -> viewBinding.vipMyVipTitle.text = ResourceUtils.getString(this, R.string.person_vip_weekly_title)
                "MONTH" -> viewBinding.vipMyVipTitle.text = ResourceUtils.getString(this, R.string.person_vip_month_title)
                "QUARTER" -> viewBinding.vipMyVipTitle.text = ResourceUtils.getString(this, R.string.person_vip_quarter_title)
                "YEAR" -> viewBinding.vipMyVipTitle.text = ResourceUtils.getString(this, R.string.person_vip_annual_title)
                else -> viewBinding.vipMyVipTitle.text = ResourceUtils.getString(this, R.string.person_vip_weekly_title)
            }
            // expirationTime is read as epoch milliseconds and formatted in the device's default
            // time zone; for example, 0 prints as 1970-01-01 00:00:00 only when that zone is UTC.
            val expireTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(memberInfo.expirationTime))
            viewBinding.vipMyVipExpire.text =
                String.format(ResourceUtils.getString(this, R.string.person_vip_expired_time3), expireTime)
            viewBinding.vipMyVipBg.setOnClickListener(VipRechargeClickListener(this, 1))
        }
        // Attached in both branches, although VIP users cannot tap it because the button is hidden
        // for them.
        viewBinding.vipSubsBtn.setOnClickListener(VipRechargeClickListener(this, 2))
    }

    // Re-selects the item at the current selection's adapter position, or the first item when nothing is selected.
    fun updateProductSelection() {
        // If there is no value or no entry for the key, an empty list is used, so the selection
        // becomes null and an empty list is submitted.
        val vipData = viewModel.rechargeItemsLiveData.value?.get(rechargeTypeKey) ?: mutableListOf()
        val current = selectedRechargeItem
        selectedRechargeItem = if (current == null) {
            vipData.getOrNull(INITIAL_INDEX)
        } else {
            // A null adapter falls back to INITIAL_INDEX, and getOrNull turns any index outside
            // the list into null, which clears the selection.
            vipData.getOrNull(productAdapter?.itemIndexOfFirst(current) ?: INITIAL_INDEX)
        }
        // The selection is set before submitList, so the new list is submitted with its selected
        // item already in place.
        productAdapter?.selectedItem = selectedRechargeItem
        productAdapter?.submitList(vipData)
    }
}
