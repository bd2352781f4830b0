/*
 * Hosts the main screen: a bottom tab bar and a pager (flContainer) whose four fragments share the
 * same indices, 0 home, 1 For You, 2 task, 3 mine. initView builds both adapters and subscribes to
 * EventBus events, and most paths (resume, new intent, tab selection, retain-float events) end in
 * showFloatingDetail, which sets or clears FLAG_SECURE and asks the view model for a floating
 * panel for the current tab. The injected fields position, targetSectionId and targetSectionType
 * are read in onNewIntent, which hands pending state to RewardsFragment or HomeTabFragment before
 * switching tabs. onResume also saves the common request headers as JSON in the "widget_configs"
 * preferences.
 */
package com.lorvoza.lang.movie.ui

import ad.manager.AdManager
import app.adapter.ChannelTabItem
import app.adapter.FragmentSwitchAdapter
import app.adapter.HomeBannerAdapter
import adapter.OnItemClickListener
import api.CommonParams
import app.attribution.AttributionManager
import app.attribution.DeepLinkHandler
import app.attribution.RetainBanner
import app.task.DispatchTask
import androidx.core.content.ContextCompat
import app.dialog.ConfigurableDialog
import event.EventBus
import notification.NotificationChecker
import app.recharge.RechargePayManager
import app.videodetail.HomeFloatingCallback
import app.ui2.ResourceUtils
import app.foryou.ForYouFragment
import app.foryou.HomeTabFragment
import app.foryou.MineFragment
import app.foryou.RewardsFragment
import app.events.ResultHelper
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils

import android.appwidget.AppWidgetManager
import android.net.Uri
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.c_2
import com.bumptech.glide.e_2
import widget.HotWidgetUpdater
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.broadcast.HotWidgetProvider
import com.lorvoza.lang.movie.databinding.ActivityMainBinding
import com.lorvoza.lang.movie.model.MainModel

import java.util.Collections
import java.util.TreeSet

/**
 * 主界面 — 底部导航切换 4 个 Tab。
 * Tab 顺序：首页 / For You / 任务 / 我的。
 */

@Route(path = "/app/MainActivity")

class MainActivity : BaseActivity<ActivityMainBinding, MainModel>(),
    OnItemClickListener {

    /**
     * Tab index to open. Injection replaces it only when the intent has a "position" extra;
     * selectTab ignores -1 and any value outside 0..3.
     */
    @JvmField
    @Autowired(name = "position")
    var position: Int = defaultTab


    /**
     * -1 means no target. onNewIntent forwards a non-negative value to HomeTabFragment once and
     * then resets it to -1.
     */
    @JvmField
    @Autowired(name = "tarHomeSectionId")
    var targetSectionId: Int = -1


    /**
     * Same contract as targetSectionId: -1 means none, and it is cleared after onNewIntent
     * forwards it.
     */
    @JvmField
    @Autowired(name = "tarHomeSectionType")
    var targetSectionType: Int = -1


    /**
     * Assigned in initView; refreshMineTabBadge returns early and selectTab skips the bar update
     * while it is null.
     */
    var bottomAdapter: HomeBannerAdapter? = null
    var pagerAdapter: FragmentSwitchAdapter? = null
    /**
     * Badge of the task tab (index 2); visible only while AppConfig.totalCoinsAmount is above 0.
     */
    var bubbleView: View? = null
    /**
     * Tab indices whose floating panel stays hidden; showFloatingDetail checks this list before
     * querying the view model.
     */
    val dismissedFloatTabs = ArrayList<Int>() // 已关闭悬浮弹窗的 tab

    override fun getViewModelClass(): Class<MainModel> = MainModel::class.java
    override fun initViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initData() {
        // 每日第一次启动重置营销套餐状态
        UserConfigs.run {
            // On the first call today for this key, the marketing package state is reset: bought
            // flag false, last show time 0 and retain config null.
            if (isTodayFirst("PACKAGE_SECONDS_DIALAOG_PER_DAY", false)) {
                packageWhetherBuy = false
                packageLastShowTime = 0L
                retainConfig = null
            }
        }
        // Ad config is fetched only when the map is null or empty, so a later start with loaded
        // config does not fetch again.
        if (AdManager.adEntityMap.isNullOrEmpty()) {
            AdManager.fetchAllAdConfig { }
        }

        // 有可用更新时弹出版本更新
        if (DialogDataUtil.updateBean?.isUpdate() == true) {
            DialogDataUtil.showDialog(this, this, supportFragmentManager)
        }

        // 遍历已添加的 Widget
        val app = AppUtils.application
        val appWidgetManager = AppWidgetManager.getInstance(app)
        val componentName = ComponentName(app, HotWidgetProvider::class.java)
        // Returns an empty array when no HotWidgetProvider widget is placed, and the loop then
        // does nothing.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        for (appWidgetId in appWidgetIds) {
            HotWidgetUpdater.updateWidget(app, appWidgetId, false)
        }
        UserConfigs.loadAvatars()
    }

    override fun initObservable() {
        super.initObservable()

        // Every subscription uses this activity as lifecycle owner, so each handler is tied to the
        // activity's lifecycle.
        EventBus.get("RED_POINT_CHANGE").observeEvent(this) { refreshMineTabBadge() }
        EventBus.get("RETAIN_FLOAT_TIME_OUT").observeEvent(this) { refreshRetainFloat() }
        // 重新检查当前 Tab 的浮层
        EventBus.get("FLOATING_IS_SHOW").observeEvent(this) { showFloatingDetail(viewBinding.flContainer.currentItem) }
        // 归因跳转视频
        EventBus.get("ATTRIBUTE_JUMP_VIDEO").observeEvent(this) { jumpToDeepLink() }
        // Runs one retain-float refresh 200 ms after the subscriptions are set up, without waiting
        // for a RETAIN_FLOAT_TIME_OUT event.
        AppUtils.postOnMainDelayed(200L) { refreshRetainFloat() }
    }

    override fun initView() {
        RechargePayManager.observePreOrder(this) { }
        // 检查通知权限
        if (!NotificationChecker(c_2.h()).areNotificationsEnabled() && !UserConfigs.getOpenNotification()) {
            // 标记需要展示通知权限弹窗
            DialogDataUtil.showNotificationDialog = true
        }
        // Runs after showNotificationDialog may have been set just above, so the dialog check
        // already sees that flag.
        DialogDataUtil.showDialog(this, this, supportFragmentManager)
        viewModel.getWallet()
        UserConfigs.getBubbleConfigs()
        // 获取内购和订阅商品列表
        val rechargeViewModel = RechargePayManager.rechargeViewModel
        // Clears this owner's earlier observers on the shared recharge view model before observing
        // again, so repeated calls do not stack observers.
        rechargeViewModel.inAppAndSubscribeGoodsidList.removeObservers(this)
        rechargeViewModel.getGoogleInappAndSubscribeList()
        rechargeViewModel.inAppAndSubscribeGoodsidList.observe(this) { }
        // Uses the injected position before the pager exists; showFloatingDetail touches only the
        // window, llRightDialog and the view model.
        showFloatingDetail(position)

        window.navigationBarColor = ResourceUtils.getColor(R.color.color161616)

        // 构建 Tab 数据
        bubbleView = LayoutInflater.from(this).inflate(R.layout.view_home_bubble_bottom, viewBinding.root, false)
        // Initial badge state; the HOME_BUBBLE handler below repeats the same text and visibility
        // rule.
        bubbleView?.let { view ->
            val textView = view.findViewById<TextView>(R.id.home_bubble_text)
            textView.text = AppConfig.totalCoinsAmount.toString()
            view.visibility = if (AppConfig.totalCoinsAmount > 0) View.VISIBLE else View.GONE
        }

        // 使用自定义 Adapter（支持 badge）
        val tabAdapter = HomeBannerAdapter(this)
        tabAdapter.items = ArrayList()
        // A fresh adapter must not already have a delegate; it is then made to delegate to itself.
        if (tabAdapter.delegateAdapter != null) {
            throw IllegalStateException("are you ok?")
        }
        tabAdapter.delegateAdapter = tabAdapter
        val context = tabAdapter.context
        // Tab order must match the fragment order below, because selectTab uses one index for both
        // flContainer.currentItem and selectedIndex, and refreshMineTabBadge uses index 3.
        tabAdapter.addItem(ChannelTabItem(context.getString(R.string.navigation_home), ContextCompat.getDrawable(this, R.drawable.home_home_selector)))
        tabAdapter.addItem(ChannelTabItem(context.getString(R.string.for_you), ContextCompat.getDrawable(this, R.drawable.main_find_selector)))
        tabAdapter.addItem(ChannelTabItem(context.getString(R.string.home_tab_task), ContextCompat.getDrawable(this, R.drawable.home_task_selector), badgeView = bubbleView))
        // Initial dot on the mine tab follows only the FB login tip; refreshMineTabBadge later
        // also counts unread messages.
        tabAdapter.addItem(ChannelTabItem(context.getString(R.string.navigation_mine), ContextCompat.getDrawable(this, R.drawable.home_mine_selector), showDot = UserConfigs.getNeedShowFBLoginTip()))
        // Tab clicks reach this activity through OnItemClickListener, whose selectTab is
        // overridden below.
        tabAdapter.listener = this
        viewBinding.bottomNavigation.setAdapter(tabAdapter)
        bottomAdapter = tabAdapter

        // 创建内容区 Adapter
        val fragmentAdapter = FragmentSwitchAdapter(this).apply {
            // Index 0; the order of these four calls fixes the pager indices used everywhere in
            // this class.
            addFragment(HomeTabFragment())  // 首页
            addFragment(ForYouFragment())    // For You
            addFragment(RewardsFragment())  // 任务
            addFragment(MineFragment())            // 我的
        }
        viewBinding.flContainer.adapter = fragmentAdapter
        pagerAdapter = fragmentAdapter

        // 归因媒体事件
        EventBus.get("ATTRIBUTE_MEDIA_EVENT").observeEvent(this) { jumpToDeepLink() }

        // 首页展示删除记录区域
        EventBus.get("SHOW_DELETE_RECORD_HOME").observeEvent(this) {
            viewBinding.rlDelete.visibility = View.VISIBLE
        }

        EventBus.get("DIALOG_SHOW_NOTICE").observeEvent(this) {
            DialogDataUtil.showDialog(this, this, supportFragmentManager)
        }

        // 任务 Tab 的气泡
        EventBus.get("HOME_BUBBLE").observeEvent(this) {
            bubbleView?.let { view ->
                view.findViewById<TextView>(R.id.home_bubble_text).text = AppConfig.totalCoinsAmount.toString()
                view.visibility = if (AppConfig.totalCoinsAmount > 0) View.VISIBLE else View.GONE
            }
        }

        // 营销套餐悬浮窗开关
        EventBus.getSticky("RETAIN_FLOAT_ENABLE").observeEvent(this) {
            refreshRetainFloat()
        }

        checkIpAddress()
    }

    override fun onResume() {
        super.onResume()
        // 仅在首页 Tab 上检查首页弹窗
        if (viewBinding.flContainer.currentItem == 0) {
            DialogDataUtil.showDialog(this, this, supportFragmentManager)
        }

        UserConfigs.checkHomeRecommend()
        // 刷新我的 Tab 角标
        refreshMineTabBadge()

        // Posted to the view's queue so the check runs after pending layout work on flContainer.
        viewBinding.flContainer.post {
            showFloatingDetail(viewBinding.flContainer.currentItem)
        }

        // widget保存公共头参数
        val headers = CommonParams.buildCommonParams()
        // A case-insensitive TreeSet keeps one sorted entry per name, so names that differ only in
        // case become one key; a missing value is stored as an empty string.
        val names = TreeSet(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until headers.size) {
            names.add(headers.name(i))
        }
        val headerMap = Collections.unmodifiableSet(names).associateWith { headers.get(it) ?: "" }

        // A JSON object of header name to value, stored under "requestHeader"; apply writes it
        // asynchronously.
        val requestHeader = GsonUtils.toJson(headerMap)
        val sharedPreferences = AppUtils.application.getSharedPreferences("widget_configs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("requestHeader", requestHeader)
        editor.apply()
    }

    override fun onStop() {
        super.onStop()
        // 悬浮窗附加在当前页面时停止
        val root = viewBinding.root
        // The float view is detached only when it is attached to this activity's root. A float
        // view attached to another parent stays.
        if (RetainBanner.floatView != null && RetainBanner.floatView!!.parent != null) {
            if (RetainBanner.floatView!!.parent == root) {
                RetainBanner.floatView!!.removeFromParent()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches both adapters and the click listener so they no longer refer to this activity
        // after destroy.
        viewBinding.flContainer.adapter = null
        viewBinding.bottomNavigation.setAdapter(null)
        bottomAdapter?.listener = null
    }

    override fun onBackPressed() {
        // super is not called, so back press shows the dialog and does not finish the activity
        // here.
        ConfigurableDialog(this, mActivity, 4).show()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewBinding.rlDelete.visibility = View.GONE

        // Uses the current position field to look up the fragment; nothing happens if the pager
        // adapter or that fragment is missing.
        pagerAdapter?.let { fsAdapter ->
            val fragment = fsAdapter.getFragment(position)
            if (fragment != null) {
                // 重置 RewardsFragment 状态并设置待处理的 Tab
                if (fragment is RewardsFragment) {
                    // billingReady true: pending tab 1 is set and the flag cleared to null only
                    // once the coins config is loaded, otherwise nothing changes and true remains.
                    // False or null: pending tab 0.
                    if (AttributionManager.billingReady == true) {
                        if (UserConfigs.loginServer.haveLoadCoinsConfig) {
                            fragment.setPendingTab(1)
                            AttributionManager.billingReady = null
                        }
                    } else {
                        fragment.setPendingTab(0)
                    }
                }
                if (fragment is HomeTabFragment) {
                    // Only non-negative targets are forwarded; both fields are then reset to -1
                    // whatever was forwarded.
                    if (targetSectionType >= 0) {
                        fragment.pendingSectionType = targetSectionType
                    }
                    if (targetSectionId >= 0) {
                        fragment.pendingSectionId = targetSectionId
                    }
                    targetSectionId = -1
                    targetSectionType = -1
                }
            }
        }

        // 切换到目标 Tab
        if (viewBinding.flContainer.currentItem != position) {
            selectTab(position)
            showFloatingDetail(position)
        }
    }

    /** 刷新"我的" Tab 的小红点：消息或公告未读 > 0，或需提示 FB 登录 */
    fun refreshMineTabBadge() {
        val adapter = bottomAdapter ?: return
        // Index 3 is the mine tab; the method stops if that slot holds null.
        val tab = (adapter.items[3] as ChannelTabItem?) ?: return
        val hasUnread = AppConfig.feedbackUnRead > 0 || AppConfig.inBoxUnRead > 0
        // Example: feedbackUnRead 0 and inBoxUnRead 2 give a dot; with both 0 the dot follows
        // getNeedShowFBLoginTip.
        tab.showDot = if (hasUnread) {
            true
        } else UserConfigs.getNeedShowFBLoginTip()
        bottomAdapter?.let {
            // Writes the item back and redraws only the mine tab.
            it.items[3] = tab
            it.notifyItemChanged(3)
        }
    }

    // ========== 营销套餐秒杀倒计时 ==========

    fun refreshRetainFloat() {
        // When attachFloat returns true, the current tab's panel is checked at once, and its
        // callback checks again later; a posted check below runs in every case.
        if (RetainBanner.attachFloat(this, viewBinding.root, { data-> showFloatingDetail(viewBinding.flContainer.currentItem)})) {
            // 悬浮窗已附加，刷新当前 Tab 的弹窗
            showFloatingDetail(viewBinding.flContainer.currentItem)
        }

        viewBinding.flContainer.post { showFloatingDetail(viewBinding.flContainer.currentItem) }
    }

    /** 内容区可用范围，For You 页底部预留更多空间 */
    fun getFloatBounds(tab: Int): Rect {
        // A height of 0 means flContainer has not been measured yet; measure(0, 0) passes
        // UNSPECIFIED for both sides, so it reports the size its content wants.
        if (viewBinding.flContainer.measuredHeight == 0) {
            viewBinding.flContainer.measure(0, 0)
        }
        // For You reserves 400 dp at the bottom, other tabs 60 dp. Example at density 2 with a
        // 2000 px height: For You bottom 1200, others 1880.
        if (tab == 1) {
            return Rect(0, 0, viewBinding.flContainer.measuredWidth,
                viewBinding.flContainer.measuredHeight - ResourceUtils.dp2px(400))
        }
        return Rect(0, 0, viewBinding.flContainer.measuredWidth,
            viewBinding.flContainer.measuredHeight - ResourceUtils.dp2px(60))
    }

    /** 验证 IP 地址 */
    fun checkIpAddress() {
        viewModel.checkIp(ResultDispatcher(this, 10))
    }

    /**
     * 根据 position 展示对应悬浮弹窗
     * flContainer.currentItem: 0=首页, 1=For You, 2=任务, 3=我的
     */
    fun showFloatingDetail(position: Int) {
        // For You 页禁止截屏
        if (position == 1) {
            // Set before the interval check so the secure flag follows every tab change even when
            // the panel check is skipped.
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 防抖：同一 tab 短时间内不重复检查
        if (!AppUtils.isIntervalElapsed("initFloat$position")) return
        // 该 tab 的弹窗已被关闭，不再触发
        if (position in dismissedFloatTabs) {
            // The panel is hidden for a dismissed tab and the view model is not queried.
            viewBinding.llRightDialog.run { visibility = View.GONE }
            return
        }

        // 按 Tab 查询对应悬浮弹窗类型
        val type = when (position) {
            // Tab 0 maps to type 1, tab 2 to 4, tab 3 to 3; For You and any other index get -1,
            // which hides the panel.
            0 -> 1
            2 -> 4
            3 -> 3
            else -> -1
        }
        if (type > 0) {
            // The callback receives the tab index along with this activity.
            viewModel.getFloatingDetail(type, HomeFloatingCallback(this, position))
        } else {
            viewBinding.llRightDialog.run { visibility = View.GONE }
        }
    }

    override fun selectTab(position: Int) {
        // -1, the tab already showing, and indices outside 0..3 are ignored.
        if (position == -1) return
        if (viewBinding.flContainer.currentItem == position) return
        if (position == 0 || position == 1 || position == 2 || position == 3) {
            viewBinding.flContainer.currentItem = position
            // The page is switched first; the DispatchTask then runs after that change on the
            // view's queue.
            viewBinding.flContainer.post(DispatchTask(this, position, 11))
            bottomAdapter?.apply {
                // notifyDataSetChanged redraws every tab so the old selection loses its highlight.
                selectedIndex = position
                notifyDataSetChanged()
            }
            showFloatingDetail(position)
        }
    }

    companion object {
        /**
         * Index 0 is the home tab in both the bar and the pager.
         */
        const val defaultTab = 0

        @JvmStatic
        fun jumpToDeepLink() {
            // A blank link ends the call; otherwise the stored link is cleared at once so a
            // repeated event does not handle it twice.
            val linkBean = UserConfigs.deepLink
            if (linkBean.isBlank()) return
            e_2.a("AppsFlyerLib", "deepLinkJumpVideoPage: ${UserConfigs.deepLink}")
            // The handler runs 500 ms later with the captured linkBean, because
            // UserConfigs.deepLink is already empty by then.
            AppUtils.postOnMainDelayed(500L) {
                DeepLinkHandler.handleSchemeUri(Uri.parse(linkBean), null)
            }
            UserConfigs.deepLink = ""
        }
    }
}
