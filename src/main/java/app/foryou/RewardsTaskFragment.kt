package app.foryou

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskFooterAdapter
import app.adapter.TaskSignAdapter
import app.attribution.DeepLinkHandler
import app.attribution.HomeSectionNavigation
import app.attribution.ReportManager
import app.bindemail.BindEmailDialog
import app.bindemail.TaskSuccessDialog
import app.bindemail.WidgetReminderDialog
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils
import app.context.ShareHelper
import common.TaskCode
import com.lorvoza.lang.movie.bean.TaskViewType
import com.lorvoza.lang.router.ext.navigationTo
import app.ui.EventTracker
import app.ui2.ResourceUtils
import api.ResultCallback
import ad.manager.AdManager
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskAwardBean
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.broadcast.HistoryWidgetProvider
import com.lorvoza.lang.movie.broadcast.HotWidgetProvider
import com.lorvoza.lang.movie.broadcast.SignWidgetProvider
import com.lorvoza.lang.movie.databinding.FragmentRewardsBinding
import com.lorvoza.lang.movie.model.TaskModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 奖励兑换界面
 */
class RewardsTaskFragment : BaseFragment<FragmentRewardsBinding, TaskModel>() {

    var autoSignEnabled = true
    var showFooter = true
    private var hasResumed = false
    var isReadyToRefresh = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRewardsBinding {
        return FragmentRewardsBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModelClass(): Class<TaskModel> {
        return TaskModel::class.java
    }

    override fun initData() {
        // The module list feeds the footer adapter. The task cache is cleared and refilled by the
        // taskListBean observer.
        viewModel.getTaskModuleList {
            adAdapter.setData(it)
            cachedTasks.clear()
        }
        viewModel.getWallet { }
        AdManager.loadRewardAd(
            AdManager.getAdUnitId("StarShort_Daily_AD_goldcoin"),
            AdManager.getAdEventType("StarShort_Daily_AD_goldcoin")
        )
        AdManager.requestRewardAd("StarShort_Daily_checkin_goldcoin")
        AdManager.requestRewardAd("StarShort_Android_WatchDrama")
    }

    override fun initView(view: View) {
        val taskConcat = ConcatAdapter(ConcatAdapter.Config.DEFAULT)
        val addedAdapters = ArrayList<RecyclerView.Adapter<*>>(0)
        taskConcat.addAdapter(taskAdapter)
        if (taskConcat.addAdapter(adAdapter)) {
            addedAdapters.add(adAdapter)
        }
        viewBinding.recyclerView.adapter = taskConcat
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val isScrollingDown = Ref.BooleanRef()
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 向下滚动为 isScrollingDown = true，向上滚动 isScrollingDown = false
                if (isScrollingDown.element != (dy > 0)) {
                    isScrollingDown.element = dy > 0
                }
            }
        })
        viewBinding.v1.isGone = !showFooter
    }

    /**
     * Expanded modules are only ever added during the fragment's life, so a module stays open once
     * expanded.
     */
    private val expandedModules = mutableListOf<String>()
    private val cachedTasks = mutableListOf<TaskViewBean>()
    private val adAdapter by lazy {
        TaskFooterAdapter()
    }
    private val taskAdapter by lazy {
        TaskSignAdapter {
            // A CHECK_MORE row expands its module only if cachedTasks holds a non-ad row from that
            // module. In that case the list is resubmitted with the module's hidden rows.
            if (it.type == TaskViewType.TASK_VIEW_TYPE_CHECK_MORE) {
                val find = cachedTasks.find { task ->
                    it.taskModule == task.taskModule && task.type != TaskViewType.TASK_VIEW_TYPE_AD_NORMAL
                }
                find?.let { bean ->
                    expandedModules.add(bean.taskModule)
                    submitTaskList(cachedTasks)
                }
                return@TaskSignAdapter
            }
            if (it.type == TaskViewType.TASK_VIEW_TYPE_AD_NORMAL || it.type == TaskViewType.TASK_VIEW_TYPE_AD_TOP) {
                // Ad rows open their task only while the ad is not finished. Finished ads, and
                // rows without adTaskBean, ignore the click.
                if (it.adTaskBean?.isFinish != true) {
                    it.adTaskBean?.let { bean ->
                        openAdTask(bean)
                    }
                }
                return@TaskSignAdapter
            }
            onTaskClick(it)
        }
    }
    private var rewardDialog: TaskSuccessDialog? = null
    fun showRewardAd(
        location: Int, activityCode: String, rewardTag: String,
        skipVip: Boolean?,
        callBack: ResultCallback<Unit?>, needShowAfterLoad: () -> Unit
    ) {
        ResourceUtils.post {
            AdManager.preloadAndShowAd(
                activity = activity, adId = rewardTag,
                needShowAfterLoad = needShowAfterLoad,
                reportLocation = location,
                getTaskId = activityCode,
                authCallback = callBack,
                skipVip = skipVip
            )
        }
    }

    override fun showIpUnable(isShow: Boolean) {
        viewBinding.llIpUnable.isGone = !isShow
        viewBinding.llIpUnable.setOnClickListener {
            navigationTo("/app/setting/ThirdLoginActivity")
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-zero pendingRefreshCount is reset on the main dispatcher.
        if (AppConfig.pendingRefreshCount != 0) {
            CoroutineScope(Dispatchers.Main).launch { AppConfig.pendingRefreshCount = 0 }
        }
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                900,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                "Task-page-show"
            )
        )
        // While an H5 ad task is pending, its result is checked instead of reloading tasks. On the
        // first resume, the pending actions run directly. On later resumes, the list is fetched
        // again first, so actions see current task statuses.
        if (viewModel.isH5AdWaiting()) {
            viewModel.checkH5Ad()
            activity?.let { EventTracker.trackActivity(it, false) }
        } else if (hasResumed) {
            viewModel.getTaskModuleList {
                runPendingActions()
            }
        } else runPendingActions()
        // This is set after the first resume so later resumes take the reload path above.
        hasResumed = true
    }

    var pendingTaskCode: String? = null

    var observer: androidx.lifecycle.Observer<*>? = null

    var dialog: BaseDialog? = null
    fun runPendingActions() {
        // Pending actions run only once the fragment is resumed and the task list has arrived at
        // least once. Until then, calls from onResume or the dialog callbacks do nothing.
        if (!isResumed || !isReadyToRefresh) {
            return
        }
        // Auto sign-in comes first and returns early. A successful sign triggers
        // signSuccessLiveData, which reloads the list and calls this method again, so the checks
        // below run on that next pass.
        if (autoSignEnabled && isResumed) {
            viewModel.todaySignBean?.takeIf {
                it.isToday == true && it.isSignIn != true
            }?.let {
                EventTracker.track(androidx.datastore.preferences.protobuf.q0_2.h())
                viewModel.sign()
                return
            }
        }
        val findNoLoginTip = viewModel.taskListBean.value?.find {
            it.taskBean?.taskCode == TaskCode.NOTIFY_PERMISSION_TASK.value
        }
        // The notification-permission task is completed automatically when it is still in status 0
        // and the check passes.
        findNoLoginTip?.takeIf { item ->
            item.taskBean?.status == 0 && z0.U_2(com.blankj.utilcode.util.c_2.h()).a()
        }?.let {
            completeTask(it)
        }

        showWidgetReminder()

        // The 200 ms delay lets the freshly submitted list settle before the module is expanded
        // and the row is scrolled to and redrawn. The row index is looked up in cachedTasks.
        pendingTaskCode?.let { taskCode ->
            val taskView =
                viewModel.taskListBean.value?.find { it.taskCode == taskCode }
            taskView?.let { item ->
                val recyclerView = viewBinding.recyclerView
                recyclerView.postDelayed({
                    expandedModules.add(item.taskModule)
                    submitTaskList(cachedTasks)
                    val indexOfFirst = cachedTasks.indexOfFirst { it.taskCode == item.taskCode }
                    if (indexOfFirst >= 0) {
                        viewBinding.recyclerView.smoothScrollToPosition(indexOfFirst)
                        taskAdapter.notifyItemChanged(indexOfFirst)
                    }
                }, 200L)
            }
        }
    }

    fun showAwardDialog(
        taskType: Int?,
        awardBean: TaskAwardBean?,
        activityCode: String,
        outTradeNo: String?,
        adPlaceId: String?
    ) {
        activity?.let { activity ->
            val bindEmailDialog = TaskSuccessDialog(activity, taskType, outTradeNo, awardBean, adPlaceId)
            rewardDialog = bindEmailDialog
            bindEmailDialog.showWithCallback {
                // The wallet is fetched again only when the reward carries no totalGold. Pending
                // actions run after the dialog's callback fires.
                if (awardBean?.rewardVo?.totalGold == null) {
                    viewModel.getWallet { }
                }
                runPendingActions()
            }
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    "watching_time_task_show"
                )
            )
        }
    }

    fun completeTask(taskViewBean: TaskViewBean) {
        viewModel.completeTask(taskViewBean)
    }

    fun handleDailyLogin() {
        if (UserConfigs.needCheckTodayLogin()) {
            UserConfigs.checkTodayLogin()
            if (UserConfigs.isDeviceLogin()) {
                navigationTo("/app/setting/ThirdLoginActivity")
            }
        }
    }

    fun showWidgetReminder() {
        // When the sign widget reminder is shown, the widget task check is skipped for this pass.
        if (UserConfigs.needShowSignWidgetReminder()) {
            activity?.let {
                WidgetReminderDialog(it).showSignReminder { }
            }
            return
        }

        showWidgetTipIfNeeded()
    }

    private fun showWidgetTipIfNeeded() {
        val findNoLoginTip = viewModel.taskListBean.value?.find {
            it.taskBean?.taskCode == TaskCode.WIDGET_TASK.value
        }
        findNoLoginTip?.takeIf { item ->
            item.taskBean?.status == 0
        }?.let {
            // The widget task is completed only if at least one history, sign or hot widget
            // instance exists. With none placed, it stays open.
            if (DeepLinkHandler.getWidgetIds(HistoryWidgetProvider::class.java).isEmpty() &&
                DeepLinkHandler.getWidgetIds(SignWidgetProvider::class.java).isEmpty() &&
                DeepLinkHandler.getWidgetIds(HotWidgetProvider::class.java).isEmpty()
            ) {
                return
            }
            completeTask(it)
        }
    }

    override fun startObserve() {
        // Each list delivery replaces the cache, redraws the list and marks the fragment ready,
        // which unblocks runPendingActions.
        viewModel.taskListBean.observe(this) {
            cachedTasks.clear()
            cachedTasks.addAll(it)
            submitTaskList(cachedTasks)
            isReadyToRefresh = true
            runPendingActions()
        }
        // A failed H5 ad redraws the cached list without reloading it.
        viewModel.failedH5Ad.observe(this) {
            submitTaskList(cachedTasks)
        }
        viewModel.receiveTaskResult.observe(this) {
            viewModel.getWallet { }
        }
        // Completing a task or signing in reloads the list and then runs the next pending action.
        // This chains auto sign-in, auto completion and the widget checks one step per reload.
        viewModel.completeTaskResult.observe(this) {
            viewModel.getTaskModuleList { runPendingActions() }
        }
        viewModel.signSuccessLiveData.observe(this) {   // 网络请求 签到回调
            viewModel.getTaskModuleList { runPendingActions() }
        }
    }

    fun submitTaskList(list: List<TaskViewBean>) {
        val calledRecommend = mutableListOf<TaskViewBean>()
        list.forEach {
            // Rows marked expandable stay hidden until their module is in expandedModules.
            // CHECK_MORE rows are always kept and only get their expanded flag refreshed. Adding a
            // module twice is harmless because only contains() is checked.
            if (it.expandable == true && !expandedModules.contains(it.taskModule)) {
                // 折叠的任务不显示
            } else {
                calledRecommend.add(it)
            }
            if (it.type == TaskViewType.TASK_VIEW_TYPE_CHECK_MORE) {
                it.expanded = expandedModules.contains(it.taskModule)
            }
        }
        // 广告推荐
        val adAdItem = calledRecommend.find {
            it.type == TaskViewType.TASK_VIEW_TYPE_AD_NORMAL && it.adTaskBean?.isFinish != true
        }
        if (adAdItem != null) {
            // The recommended ad goes right after the last row of the first visible module. For
            // example, modules [A, A, B, B] give adIndex 1, so it is inserted at 2: [A, A, ad, B,
            // B]. The list is non-empty here because adAdItem was found in it.
            val adIndex = calledRecommend.indexOfLast {
                it.taskModule == calledRecommend.firstOrNull()?.taskModule
            }
            // The inserted row is retyped as AD_TOP in module "H5_recommend". AD_TOP rows are
            // routed to openAdTask by the click handler, just like AD_NORMAL rows.
            val adRecommend = adAdItem.copy().also {
                it.type = TaskViewType.TASK_VIEW_TYPE_AD_TOP
                it.taskModule = "H5_recommend"
            }
            calledRecommend.add(adIndex + 1, adRecommend)
        }
        taskAdapter.submitList(calledRecommend)
    }

    fun onTaskClick(taskViewBean: TaskViewBean) {
        // Tapping a sign row signs in when today's sign data is loaded. Execution then continues,
        // and rows without taskBean stop here.
        if (taskViewBean.signBean != null && viewModel.todaySignBean != null) {
            EventTracker.track(androidx.datastore.preferences.protobuf.q0_2.h())
            viewModel.sign()
        }
        val taskBean = taskViewBean.taskBean ?: return
        val taskStatus = taskBean.status
        // Status 0 starts the task's action and status 1 claims its reward. Other statuses are
        // ignored.
        if (taskStatus == 0) {
            when (taskBean.type) {
                TaskCode.JUMP_TASK.value -> {
                    taskViewBean.taskBean?.let { taskBean ->
                        val jumpUrl = taskBean.rewardConfig.jumpUrl
                        jumpUrl?.let {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(it.trim()))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // The jump task is completed only when some activity can open the URL.
                            // Otherwise nothing happens and the task stays open.
                            if (intent.resolveActivity(AppUtils.getApp().packageManager) != null) {
                                AppUtils.getApp().startActivity(intent)
                                completeTask(taskViewBean)
                            }
                        }
                    }
                }

                TaskCode.BING_EMAIL_TASK.value -> {
                    //邮箱绑定
                    context?.let { context ->
                        val content = "+${taskBean.rewardConfig.reward}"
                        // The email task is completed only from the bind-success callback, not
                        // when the dialog is shown.
                        val bindEmailDialog =
                            BindEmailDialog(context, viewModel, content) {
                                // 绑定成功，去完成任务
                                completeTask(taskViewBean)
                            }
                        bindEmailDialog.show()
                        bindEmailDialog.setDismissListener { }
                    }
                }

                TaskCode.DAILY_WATCH_AD_TASK.value -> {
                    //每日观看广告
                    ResourceUtils.post {
                        completeTask(taskViewBean)
                    }
                }

                // Opening notification settings does not complete the task here. Completion
                // happens in runPendingActions after the page resumes.
                TaskCode.NOTIFY_PERMISSION_TASK.value -> {
                    // 打开通知权限
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        ResourceUtils.context.applicationContext.packageName
                    );
                    startActivity(intent);

                }

                TaskCode.LOGIN_TASK.value -> {
                    navigationTo("/app/setting/ThirdLoginActivity")
                }

                TaskCode.DAILY_RECHARGE_TASK.value -> {
                    //去充值
                    navigationTo("/app/recharge/RechargeActivity")
                }

                TaskCode.WATCH_TIME.value -> {
                    // 去观看
                    navigationTo("/app/MainActivity", params = HomeSectionNavigation(
                            0,
                            -1,
                            -1
                        ))
                }

                TaskCode.INVITE_FRIEND_TASK.value -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        ShareHelper.shareInviteCode()
                    }
                }

                TaskCode.SHARE_COMPILATIONS_TASK.value -> {
                    // 去观看
                    navigationTo("/app/MainActivity", params = HomeSectionNavigation(
                            0,
                            -1,
                            -1
                        ))
                }

                TaskCode.WIDGET_TASK.value -> {
                    DeepLinkHandler.refreshSignWidget()
                }
            }
        } else if (taskStatus == 1) {
            // 领取任务
            viewModel.receiveTask(taskViewBean)
        }
    }

    companion object {
        fun trackTaskClick(
            type: String,
            task_name: String?,
            task_code: String?,
            task_id: String?,
            content_type: String?
        ) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    901,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null,
                    content_type,
                    null, null, null, null, null, null, null, null, null, null,
                    null,
                    task_id,
                    null, null, null, null, null, null, null, null,
                    task_name,
                    "Task-click",
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    type,
                    task_code
                )
            )
        }

        fun trackDoubleCheckIn(task_type: Int) {
            // vipType is reported as 2 for a QB VIP member and 1 otherwise.
            val vipType = if (UserConfigs.getVipMemberBean().isQBVip) 2 else 1
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    901,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    "Double-the-check-in-click",
                    null, null, null,
                    vipType,
                    null, null,
                    task_type
                )
            )
        }
    }

    fun openAdTask(
        adTask: TaskAdEntity
    ) {
        viewModel.setTaskAd(adTask)
        // 二方奖励任务打开h5
        if (adTask.adPlatform == 2) viewModel.starH5tAd(
            adTask.adTaskId,
            adTask.thirdPlatformTaskId
        )
        // The start time is stored before leaving the app.
        viewModel.setStartTaskAdTime(System.currentTimeMillis())
        val url = adTask.jumpUrl
        url.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.trim()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no activity resolves the ad URL, the ad task and its start time are still
            // recorded, but nothing is opened.
            if (intent.resolveActivity(AppUtils.getApp().packageManager) != null) {
                AppUtils.getApp().startActivity(intent)
            }
        }
    }

}
