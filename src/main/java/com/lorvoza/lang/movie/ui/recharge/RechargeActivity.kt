/*
 * Runs the recharge and VIP purchase screen: a banner scrolls endlessly at the top, and a grid
 * list joins a header, the items for the current pay method and a footer. initData asks for the
 * wallet, VIP info, pay methods and all recharge items. updateRechargeList then turns the items
 * for payMethod into display rows, adding section titles and, within an hour of the first retain
 * dialog, a retain offer at the top. startCheckout reports a chosen item and starts its pre-order.
 * Back presses go through handleBack, which may show the daily retain dialog before finishing and
 * records the time that updateRechargeList checks.
 */
package com.lorvoza.lang.movie.ui.recharge

import app.recharge.RechargePayManager
import app.recharge.BannerScrollListener
import app.ui.EventTracker
import app.ui2.ResourceUtils
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.ProductOrderBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.ActivityRechargeInappAndSubscribeBinding
import com.lorvoza.lang.movie.model.RechargeViewModel
import com.lorvoza.lang.movie.model.UserViewModel
import app.adapter.RechargeFooterDelegate
import app.adapter.RechargeListAdapter
import app.recharge.RechargeEventHandler2
import app.recharge.RechargeResultHandler
import app.adapter.VipHeaderAdapter
import app.attribution.AppsFlyerHelper
import app.attribution.BillingManager
import app.attribution.PayHelper
import event.EventBus
import java.util.UUID

/**
 * VIP跟支付的Activity
 */
@Route(path = "/app/recharge/RechargeActivity")
class RechargeActivity : BaseActivity<ActivityRechargeInappAndSubscribeBinding, RechargeViewModel>() {


    /**
     * DEFAULT_VALUE is the starting header item and the templateId fallback when the first listed
     * item has none.
     */
    companion object {
        //默认值
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the goodsId of the last item passed to startCheckout, or null until a checkout starts.
     */
    var selectedGoodsId: String? = null
    /**
     * Becomes true once handleBack gets past every early-finish check and is about to show the
     * retain dialog. It is never reset in this class.
     */
    var packageDialogShown = false
    /**
     * Key into the map held by rechargeItemsLiveData and the value matched against retain entries.
     * Any method other than 1 makes submitWithBestSelection get true.
     */
    var payMethod = 1

    /** The tapped item is the retain offer: its purchase ends the offer. */
    var isRetain = false
    /**
     * Scoped to this activity through ViewModelProvider(this), so the wallet observer and every
     * refresh call share one instance.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }
    /**
     * Kept so onDestroy can cancel it. The animation repeats with no end, so without the cancel it
     * would keep running after the screen closes.
     */
    var animator: ValueAnimator? = null
    /**
     * Makes sure updateRechargeList sends the RECHARGE_DIALOG_110 event at most once per activity
     * instance, even though the list is rebuilt many times.
     */
    private var dialogReported = false
    /**
     * When true, the next non-null wallet state triggers exactly one extra wallet and VIP refresh,
     * then the flag goes back to false.
     */
    private var pendingFlag: Boolean = false

    val rechargeItemsAdapter by lazy {
        VipHeaderAdapter()
    }
    private val contentAdapter by lazy {
        RechargeListAdapter(RechargeEventHandler2(this, 0))
    }
    private val footerAdapter by lazy {
        RechargeFooterDelegate()
    }

    override fun initViewBinding(): ActivityRechargeInappAndSubscribeBinding {
        return ActivityRechargeInappAndSubscribeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        startBannerAnimation()
        viewBinding.ivBackLeft.setOnClickListener {
            handleBack()
        }
        // 跨列规则：充值档位三个一行，其余行占满一行（见 RechargeListAdapter.isFullSpanItem）
        val layoutManager = QuickGridLayoutManager(this, RechargeListAdapter.SPAN_COUNT)

        viewBinding.rcList.layoutManager = layoutManager
        // The order of the adapters is the order on screen: header rows first, then the content
        // rows, then the footer.
        viewBinding.rcList.adapter = ConcatAdapter(
            ConcatAdapter.Config.DEFAULT,
            rechargeItemsAdapter,
            contentAdapter,
            footerAdapter
        )
        // Null wallet states are ignored. Clearing pendingFlag before the refresh calls keeps the
        // refreshed state they bring from starting another round.
        userViewModel.getWalletState.observe(this) {
            it?.let {
                //充值完成后刷新钱包与会员信息
                if (pendingFlag) {
                    pendingFlag = false
                    userViewModel.getWallet()
                    userViewModel.getVipMemberInfo()
                }
            }
        }
    }

    override fun initData() {
        // Sets the header to its default item. notifyItemChanged with a null payload redraws
        // position 0 in full.
        rechargeItemsAdapter.item = DEFAULT_VALUE
        rechargeItemsAdapter.notifyItemChanged(0, null)
        userViewModel.getWallet()
        userViewModel.getVipMemberInfo()
        RechargePayManager.observePreOrder(this, RechargeResultHandler(this, 0))
        // Fills the pay method row, selects its first method and lists that method's items
        viewModel.payMethodLiveData.observe(this, RechargeEventHandler2(this, 1)::invoke)

        viewModel.couponGuideLiveData.observe(this) {
        }
        //从第三方支付返回App之后的回调
        EventBus.with<Int>("THIRD_PAY_RETURN_TO_APP").observe(this) {
            userViewModel.getWallet()
            userViewModel.getVipMemberInfo()
        }
        EventBus.with<Boolean>("THIRD_PAY_RETURN_TO_APP").observe(this, RechargeEventHandler2(this, 2)::invoke)
        // The list load is requested last, after every observer above is registered.
        viewModel.getAllRechargeItems()
    }

    fun startCheckout(
        item: ProductOrderBean,
        price: Long,
        montyId: Long?,
        rechargeType: Int?
    ) {
        // Order here: report the click, log the checkout start, store the product type on the
        // shared BillingManager, remember the goods id, and only then request the pre-order.
        viewModel.reportAnalytics(
            AnalyticsBean(
                eventCode = ActionType.RECHARGE_CLICK_114.number,
                pageName = PageName.RECHARGE_PAGE.value,
                goodsIds = item.goodsId,
                clickType = 1,
            )
        )
        AppsFlyerHelper.logEvent(
            "af_initiated_checkout",
            hashMapOf<String, Any>().apply {
                put(
                    "product_id", item.goodsId
                )
                put(
                    "compilations_id", UserConfigs.getCompilationsIdRecharge().toString()
                )
                put("external_id", UserConfigs.userData.productUserId)
                // A new random UUID goes with each checkout event, so two taps on the same product
                // log distinct ids.
                put("uuid", UUID.randomUUID())
            }
        )
        BillingManager.productType = item.buttonId.toString()
        selectedGoodsId = item.goodsId
        RechargePayManager.prePay(
            item,
            ResourceUtils.context.applicationContext.packageName,
            price,
            montyId,
            rechargeType
        )
    }


    override fun getViewModelClass(): Class<RechargeViewModel> {
        return RechargeViewModel::class.java
    }

    /**
     * The system back action and the back arrow both go through the same retain logic.
     */
    override fun onBackPressed() = handleBack()

    /**
     * Finishes at once when the package is already bought, the retain config is missing or
     * disabled, or isTodayFirst is false for the daily key. Only otherwise can the retain dialog
     * show.
     */
    fun handleBack() {
        if (UserConfigs.packageWhetherBuy) {
            finish()
            return
        }
        val retain = UserConfigs.retainConfig
        if (retain == null || !retain.getEnable()) {
            finish()
            return
        }
        if (!UserConfigs.isTodayFirst("PACKAGE_SECONDS_DIALAOG_PER_DAY", false)) {
            finish()
            return
        }

        packageDialogShown = true
        // The first show time is set only once while it is still 0, so the one-hour window in
        // updateRechargeList counts from the first dialog. For example, a dialog again 20 minutes
        // later does not push it back.
        if (UserConfigs.packageLastShowTime == 0L) {
            UserConfigs.packageLastShowTime = System.currentTimeMillis()
        }

        val task = PayHelper.showRetainDialog(
            retain,   // 服务器返回的配置
            true,                                  // 是否关闭后回退上一级
            2,                                     // 弹窗类型
            false,                                 // 是否见好就收 true的作用是发现符合天数和金额，直接关闭
            this
        ) {
            finish()
        }
        // When showRetainDialog returns true, the PayHelper source fields are cleared and its
        // pageName set, the dialog view is reported, and the daily key is marked. When it returns
        // false the screen simply closes.
        if (task) {
            val eventCode = ActionType.RECHARGE_DIALOG_110.number
            val pageName = PageName.RECHARGE_PAGE.value
            PayHelper.compilationsId = null
            PayHelper.sourceId = null
            PayHelper.sourceType = null
            PayHelper.sourceExtra = null
            PayHelper.pageName = pageName
            UserConfigs.loginServer.reportAnalytics(
                AnalyticsBean(
                    eventCode = eventCode,
                    finer_other = "支付挽留弹窗",
                    pageName = pageName,
                )
            )
            UserConfigs.setTodayFirst(
                "PACKAGE_SECONDS_DIALAOG_PER_DAY",
                false
            )
        } else {
            finish()
        }
    }

    fun startBannerAnimation() {
        // The dp2px(1415) result serves as the image height and as the scroll distance. image2
        // starts exactly one width to the right of image1.
        val bannerWidth = ResourceUtils.dp2px(1415f).toFloat()
        val layoutParams = viewBinding.image1.layoutParams
        layoutParams.height = bannerWidth.toInt()
        viewBinding.image1.layoutParams = layoutParams
        // Both images get the same LayoutParams object, so they share the height just set.
        viewBinding.image2.layoutParams = layoutParams
        viewBinding.image1.translationX = 0f
        viewBinding.image2.translationX = bannerWidth

        // 创建平移动画
        animator = ValueAnimator.ofFloat(0f, -bannerWidth).apply {
            duration = 14000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(BannerScrollListener(this@RechargeActivity, bannerWidth))
        }
        animator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }


    /**
     * Reads the item map, takes the list for payMethod, and if one exists builds display rows and
     * submits them. EventTracker.hide runs in both cases.
     */
    fun updateRechargeList() {
        val bean =
            viewModel.rechargeItemsLiveData.value as Map<*, List<RechargeItemBean>>?
        val list = bean?.get(payMethod)
        if (list != null) {
            // The template id of the first item, or 0, is what the one-time dialog event reports.
            val templateId = list[0].templateId ?: DEFAULT_VALUE
            //不重复上报
            if (!dialogReported) {
                dialogReported = true
                viewModel.reportAnalytics(
                    AnalyticsBean(
                        eventCode = ActionType.RECHARGE_DIALOG_110.number,
                        pageName = PageName.RECHARGE_PAGE.value,
                        templateId = templateId.toString(),
                    )
                )
            }
            val finalList = mutableListOf<RechargeItemBean>()
            var hasSubTitle = false
            var hasRechargeTitle = false
            // A recharge title goes before the first isRecharge item. A subscribe title goes
            // before the first isSub item whose vipBean is present and not top. For example,
            // [subTop, sub2, r1, r2] becomes [subTop, subTitle, sub2, rechargeTitle, r1, r2].
            for (item in list) {
                if (item.isRecharge && !hasRechargeTitle) {
                    hasRechargeTitle = true
                    finalList.add(
                        RechargeItemBean(
                            title = ResourceUtils.getString(R.string.recharge),
                            templateId = null
                        )
                    )
                }
                if (item.isSub && !hasSubTitle) {
                    item.vipBean?.let { vip ->
                        if (!vip.isTop()) {
                            hasSubTitle = true
                            finalList.add(
                                RechargeItemBean(
                                    title = ResourceUtils.getString(R.string.subscribe_title),
                                    templateId = null
                                )
                            )
                        }
                    }
                }
                finalList.add(item)
            }

            //判断如果挽留时间没有超过1小时的到这里 就添加元素
            if (UserConfigs.packageLastShowTime != 0L && UserConfigs.retainConfig != null && !UserConfigs.packageWhetherBuy && UserConfigs.vipMemberBean.isVip.not() &&
                (System.currentTimeMillis() - UserConfigs.packageLastShowTime) / 1000 < 3600
            ) {
                UserConfigs.retainConfig?.let {
                    it.retrieveList?.let { it1 ->
                        val bean = it1.firstOrNull {
                            it.payMethod == payMethod
                        }
                        bean?.let { it2 ->
                            //构建RechartItemBean
                            it2.payAmountSettingButtonExpandVO?.let { item ->
                                finalList.add(0, RechargeItemBean(retainBean = item, templateId = item.templateId))
                            }
                        }
                    }
                }
            }
            // Preselects the first row where isSub or isRetain holds, or null if there is none.
            contentAdapter.selectedItem = finalList.firstOrNull { it.isSub || it.isRetain }
            //提交列表 决策是否选中
            contentAdapter.submitWithBestSelection(finalList, payMethod != 1)
        }
        EventTracker.hide()
    }

}
