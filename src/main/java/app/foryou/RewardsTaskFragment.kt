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
import app.adapter.TaskSignAdapter
import app.attribution.DeepLinkHandler
import app.attribution.HomeSectionNavigation
import app.attribution.ReportManager
import app.bindemail.BindEmailDialog
import app.bindemail.SignRewardDialog
import app.bindemail.TaskSuccessDialog
import app.bindemail.WidgetReminderDialog
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.ShareHelper
import common.TaskCode
import com.lorvoza.lang.movie.bean.TaskViewType
import com.lorvoza.lang.router.ext.navigationTo
import app.ui.EventTracker
import app.ui2.ResourceUtils
import api.ResultCallback
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import com.lorvoza.lang.movie.adapter.RewardsFooterView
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
            adAdapter.item = null
            cachedTasks.clear()
        }
        viewModel.getWallet { }
        AdManager.loadRewardAd(
            AdManager.getAdEntity("StarShort_Daily_AD_goldcoin"),
            AdManager.getEventByType("StarShort_Daily_AD_goldcoin")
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
    val expandedModules = mutableListOf<String?>()
    private val cachedTasks = mutableListOf<TaskViewBean>()
    private val adAdapter by lazy {
        RewardsFooterView()
    }
    /**
     * A row's tap goes to onTaskClick, an ad row's to openAdTask, the sign-in ad to the doubled
     * check-in and a check-more row's to its module's folding (TaskCallback modes 1 to 4).
     */
    val taskAdapter by lazy {
        TaskSignAdapter(
            showFooter,
            TaskCallback(this, 1),
            TaskCallback(this, 2),
            TaskCallback(this, 3),
            TaskCallback(this, 4)
        )
    }
    var rewardDialog: TaskSuccessDialog? = null
    fun showRewardAd(
        location: Int, activityCode: String, rewardTag: String,
        skipVip: Boolean?,
        callBack: ResultCallback, needShowAfterLoad: () -> Boolean
    ) {
        ResourceUtils.post(
            RewardAdRunnable(rewardTag, this, needShowAfterLoad, callBack, location, activityCode, skipVip)
        )
    }

    override fun showIpUnable(isShow: Boolean) {
        viewBinding.llIpUnable.isGone = !isShow
        viewBinding.llIpUnable.setOnClickListener(ClickDispatcher(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // A non-zero pendingRefreshCount is reset on the main dispatcher.
        if (AppConfig.pendingRefreshCount != 0) {
            CoroutineScope(Dispatchers.Main).launch { AppConfig.pendingRefreshCount = 0 }
        }
        ReportManager.uploadAnalytics(
            AnalyticsBean(actionType = 900, evenId = "Task-page-show")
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
            item.taskBean?.status == 0 && NotificationManagerCompat.from(com.blankj.utilcode.util.c_2.h()).areNotificationsEnabled()
        }?.let {
            completeTask(it)
        }

        showWidgetReminder()

        // The 200 ms delay lets the freshly submitted list settle before the module is expanded
        // and the row is scrolled to and redrawn. The row index is looked up in cachedTasks.
        pendingTaskCode?.let { taskCode ->
            val taskView =
                viewModel.taskListBean.value?.find { it.getTaskCode() == taskCode }
            taskView?.let { item ->
                val recyclerView = viewBinding.recyclerView
                recyclerView.postDelayed({
                    expandedModules.add(item.taskModule)
                    submitTaskList(cachedTasks)
                    val indexOfFirst = cachedTasks.indexOfFirst { it.getTaskCode() == item.getTaskCode() }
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
                // 1: its watch-ad button, for the extra reward.
                if (it == 1) return@showWithCallback showRewardAd(awardBean?.receiveRecordId ?: 0, activityCode, outTradeNo ?: "", null, DialogResultHandler(this, 1)) { isResumed }
                // The award carries no wallet total, so the wallet is fetched again. Pending
                // actions run after the dialog's callback fires.
                viewModel.getWallet { }
                runPendingActions()
            }
            ReportManager.uploadAnalytics(
                AnalyticsBean(evenId = "watching_time_task_show")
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

    /**
     * An H5 ad task that came back unfinished: the failure dialog offers to open it again.
     */
    fun runTaskAd(taskAd: TaskAdEntity) {
        val activity = activity ?: return
        SignRewardDialog(activity, taskAd).showFailure { goAgain ->
            // The answer is reported: 1 go again, 2 close.
            ReportManager.uploadAnalytics(AnalyticsBean(eventName = "incomplete_h5_pop_up_click", clickType = if (goAgain == true) 1 else 2))
            if (goAgain == true) openAdTask(taskAd)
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
        // The dialogs of these results: the unfinished H5 ad, the task award with its extra
        // reward, the widget task's award and the sign-in reward.
        viewModel.failedH5Ad.observe(this, TaskRewardHandler(this, 1)::invoke)
        viewModel.receiveTaskResult.observe(this, TaskRewardHandler(this, 2)::invoke)
        viewModel.completeTaskResult.observe(this, TaskRewardHandler(this, 3)::invoke)
        viewModel.signSuccessLiveData.observe(this, TaskRewardHandler(this, 4)::invoke)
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
                it.isExpanded = expandedModules.contains(it.taskModule)
            }
        }
        // 广告推荐
        val adAdItem = calledRecommend.find {
            it.type == TaskViewType.TASK_VIEW_TYPE_AD_NORMAL && it.adTaskBean?.isFinish() != true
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
                            if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
                                Utils.getApp().startActivity(intent)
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
                    actionType = 901, url = content_type, buttonName = task_id, taskId = task_name,
                    evenId = "Task-click", taskType = type, taskCode = task_code
                )
            )
        }

        fun trackDoubleCheckIn(task_type: Int) {
            // vipType is reported as 2 for a QB VIP member and 1 otherwise.
            val vipType = if (UserConfigs.vipMemberBean.isQBVip) 2 else 1
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    actionType = 901, evenId = "Double-the-check-in-click", type = vipType, button = task_type
                )
            )
        }
    }

    fun openAdTask(
        adTask: TaskAdEntity
    ) {
        viewModel.taskAd = adTask
        // 二方奖励任务打开h5
        if (adTask.adPlatform == 2) viewModel.starH5tAd(
            adTask.adTaskId,
            adTask.thirdPlatformTaskId
        )
        // The start time is stored before leaving the app.
        viewModel.startTaskAdTime = System.currentTimeMillis()
        val url = adTask.jumpUrl
        url.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.trim()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no activity resolves the ad URL, the ad task and its start time are still
            // recorded, but nothing is opened.
            if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
                Utils.getApp().startActivity(intent)
            }
        }
    }

}
