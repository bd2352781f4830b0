/*
 * Drives a rewards screen. It loads a task list through RewardsModel, and taskDataUpload fills
 * each task bean with its text, icon and button state. submitTaskList filters the list and hands
 * it to a TaskAdapter that is followed by a footer adapter. In taskClick, a GO button sends the
 * user off to do the task (browser, notification settings, another route or a rewarded ad), and a
 * BONUS button claims the reward through receiveBonus; the claim callbacks patch the clicked bean
 * and resubmit viewModel.taskInfoList. An external ad task is held in taskAd together with its
 * start time, and onResume settles it. Each rewarded ad is watched by a LiveData observer kept in
 * a lateinit field, so every new attempt first removes the observer of the previous one.
 */
package com.lorvoza.lang.movie.ui.home

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NotificationUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.hjq.toast.Toaster
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.adapter.RewardsFooterView
import com.lorvoza.lang.movie.adapter.TaskAdapter
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.LatestRewardsBean
import com.lorvoza.lang.movie.bean.RewardsConfigBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskBtnStatus
import com.lorvoza.lang.movie.bean.TaskClassType
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.TaskViewType
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.FragmentRewardsBinding
import com.lorvoza.lang.movie.model.RewardsModel
import com.lorvoza.lang.movie.model.TaskActivityCode
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.dialog.BindEmailDialog
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.style.view.loading.LoadingDialogManager
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils
import com.obvavex.base.googleads.AdStatus
import com.obvavex.base.googleads.AdvertManager
import java.util.ArrayList
import java.util.Locale

/**
 * The lifecycle hooks initView, initData, startObserve and showIpUnable are overrides of
 * BaseFragment, and viewBinding, viewModel and mActivity are used here without being declared in
 * this class.
 */
class RewardsFragment : BaseFragment<FragmentRewardsBinding, RewardsModel>()  {

    /**
     * Wall-clock time in milliseconds when the last external ad task was opened; onResume
     * subtracts it from the current time and compares the result with completeTimeLimit.
     */
    private var startTaskAdTime = 0L
    /**
     * The external ad task waiting to be settled. adTaskClick sets it and onResume clears it, so
     * each opened task is checked once, on the first resume after the jump.
     */
    private var taskAd: TaskAdEntity? = null
    /**
     * Lazy, so the same instance is wired into the RecyclerView in initView and later fed by
     * submitTaskList.
     */
    private val adapter by lazy { TaskAdapter() }

    /**
     * Only a non-null value lets a sign-in row click call viewModel.sign(); checkSign also
     * requires isToday to be true and isSignIn not to be true.
     */
    private var todaySignBean: LatestRewardsBean? = null
    /**
     * Vertical scroll distance summed since the last footer-ad request; it goes back to 0 once it
     * passes 480.
     */
    private var scrollY = 0

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater parameter, and with
     * attachToParent false, because the framework adds a fragment's root view to the container
     * itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRewardsBinding {
        return FragmentRewardsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(view: View) {
        // QuickAdapterHelper joins the task adapter and the footer adapter, so the footer row
        // comes after the last task row.
        val adapters = QuickAdapterHelper.Builder(adapter).build().apply {
            addAfterAdapter(footerAdapter)
        }
        // The helper's combined adapter must be the one set on the RecyclerView; setting the task
        // adapter alone would leave the footer out.
        viewBinding.recyclerView.adapter = adapters.adapter
        // Local flag captured by the scroll listener below; while it is false, the scroll callback
        // does nothing.
        var isShowFooterAd = false
        viewBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down and negative when scrolling up, so scrolling
                // up lowers the running total.
                if(isShowFooterAd){
                    scrollY +=dy
                    // Example: dy values of 200, 200 and 100 reach 500 on the third event. Since
                    // 500 > 480, scrollY is reset and homeBtnAd is called once.
                    if(scrollY > 480){
                        scrollY =0
                        viewModel.homeBtnAd()
                    }
                }
            }
        })
    }

    /**
     * Initial loads: the task data, then the wallet with an empty callback. It also preloads both
     * rewarded ads, so a later click can show them at once if they are ready.
     */
    override fun initData() {
        viewModel.loadTaskData()
        viewModel.getWallet { }
        AdvertManager.preLoadDailyGoldReward()
        AdvertManager.preLoadCheckInGetMoreReward()
    }

    /**
     * On return to the page, settles a pending external ad task; with no task pending, it reloads
     * and resubmits the list. In both cases the page-show event is reported and the bonus label is
     * set from the cached wallet.
     */
    override fun onResume() {
        super.onResume()
        CommUtil.logTest("onResume")
        reportShow()
        // Shows the cached value first; the bonusNumber observer overwrites it when the model
        // posts a newer number.
        viewBinding.tvBonus.text = UserConfigs.walletBean.bonusAmount.toString()
        // Copied to a local val so it can be smart-cast, and so the callbacks below still hold
        // this entity after the field is cleared.
        val taskAd = this.taskAd
        if (null != taskAd) {
            // For platform 1 the app judges completion by the time spent away. Any other platform
            // is checked through refreshH5Ad, which reports back a Boolean.
            if (taskAd.adPlatform == 1) {
                CommUtil.logTest("taskAd:$taskAd")
                CommUtil.logTest("${System.currentTimeMillis() - startTaskAdTime}")
                // completeTimeLimit is in seconds. For example, a limit of 30 needs more than
                // 30000 ms between adTaskClick and this resume before finishAd is called.
                if (System.currentTimeMillis() - startTaskAdTime > taskAd.completeTimeLimit * 1000) {
                    viewModel.finishAd(taskAd.adTaskId) {
                        onAdTaskCompleted(taskAd, this, it)
                    }
                } else {
                    // The stay was too short: the user sees a warning, and the data is reloaded
                    // with an empty callback, so the list is not resubmitted from here.
                    Toaster.show(CommUtils.getString(R.string.ad_task_no_finish))
                    viewModel.loadTaskData { }
                }
            } else {
                viewModel.refreshH5Ad(taskAd.adTaskId, taskAd.thirdPlatformTaskId) {
                    onAdTaskVerified(taskAd, this, it)
                }
            }
            // Cleared right away, before the async callbacks run, so a later resume cannot settle
            // the same task a second time.
            this.taskAd = null
        } else {
            // No ad task is pending, so the data is refreshed and the filtered list is pushed to
            // the adapter once the load finishes.
            viewModel.loadTaskData {
                submitTaskList(viewModel.taskInfoList)
            }
        }
    }

    /**
     * Every observer uses the fragment itself as its lifecycle owner, so updates stop while the
     * fragment is not active.
     */
    override fun startObserve() {
        viewModel.bonusNumber.observe(this) { viewBinding.tvBonus.text = it.toString() }
        // Each new payload is decorated by taskDataUpload before it is submitted; in the other
        // order, the adapter would receive beans that still lack their titles and button states.
        viewModel.taskInfoLiveData.observe(this) {
            taskDataUpload()
            submitTaskList(viewModel.taskInfoList)
        }
        // Registered with an empty body, so sign-in info is not applied to any view here.
        viewModel.signInfoBeanLiveData.observe(this) { }
        // A successful sign-in only triggers reloadTasksAfterAd, which calls loadTaskData with no
        // callback.
        viewModel.signSuccessLiveData.observe(this) { reloadTasksAfterAd(this, it) }
    }

    /**
     * Shows or hides the IP warning row. The click listener is set again on every call, and it
     * re-runs checkIp only when the host is a MainActivity.
     */
    override fun showIpUnable(show: Boolean) {
        viewBinding.llIpUnable.isVisible = show
        viewBinding.llIpUnable.setOnClickListener {
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).checkIp()
            }
        }
    }

    /**
     * Stores the task and its start time before leaving for the browser, so that onResume can
     * settle it. Platform 2 tasks also call starH5tAd first, with the same two ids that
     * refreshH5Ad later sends.
     */
    private fun adTaskClick(taskAd: TaskAdEntity) {
        this.taskAd = taskAd
        if (taskAd.adPlatform == 2) {
            viewModel.starH5tAd(taskAd.adTaskId, taskAd.thirdPlatformTaskId)
        }
        // Taken after starH5tAd is issued and just before the jump, so the time measured in
        // onResume starts at the jump.
        startTaskAdTime = System.currentTimeMillis()
        JumpUtils.jumpToBrowser(taskAd.jumpUrl)
    }

    /**
     * Dispatches a row click, first on the view type and then on the activity code. A GO button
     * sends the user off to complete the task, a BONUS button claims it, and any other state or
     * code does nothing.
     */
    private fun taskClick(taskBean: TaskListBean) {
        when (taskBean.type) {
            TaskViewType.TASK_TYPE_SIGN -> {
                if (null != todaySignBean) {
                    LoadingDialogManager.get().showLoading(
                        ActivityStackManage.currentActivity()
                    )
                    // Shows a loading dialog on the current activity; the sign-in result comes
                    // back through signSuccessLiveData.
                    viewModel.sign()
                }
            }

            TaskViewType.TASK_TYPE_DEFAULT -> {
                val config = taskBean.dailyTaskConfig
                if (config != null) {
                    // The notification, follow, group, email, recharge and login tasks share one
                    // shape: GO opens the target, and BONUS calls receiveBonus with the activity
                    // code, whose callback marks the row DONE.
                    if (config.activityCode == TaskActivityCode.open_msg_notify.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            // Opens this app's notification settings page. Once notifications are
                            // enabled, taskDataUpload turns the row into BONUS the next time it
                            // runs.
                            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, CommUtils.getContext().packageName)
                            startActivity(intent)
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onOpenMsgNotifyRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.follow_us_meta_homepage.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            // The UserConfigs flag is set on the jump itself, and only when a
                            // jumpUrl exists; taskDataUpload reads it as completion and shows
                            // BONUS.
                            taskBean.dailyTaskConfig?.jumpUrl?.let {
                                JumpUtils.jumpToBrowser(it)
                                UserConfigs.isFinishFBFollow = true
                            }
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onFollowMetaHomepageRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.tiktok_follow_us.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            taskBean.dailyTaskConfig?.jumpUrl?.let {
                                JumpUtils.jumpToBrowser(it)
                                UserConfigs.isFinishTTFollow = true
                            }
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onTiktokFollowRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.youtube_follow_us.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            taskBean.dailyTaskConfig?.jumpUrl?.let {
                                JumpUtils.jumpToBrowser(it)
                                UserConfigs.isFinishYTFollow = true
                            }
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onYoutubeFollowRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.join_us_meta_group.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            taskBean.dailyTaskConfig?.jumpUrl?.let {
                                JumpUtils.jumpToBrowser(it)
                                UserConfigs.isFinishFBJoin = true
                            }
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onJoinGroupRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.bind_email.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            // The dialog needs a non-null context; the context!! below comes right
                            // after the null check on the same getter.
                            if (context != null) {
                                // The dialog label is the first node's awardAmount written as
                                // "+N", for example "+50", or "+0" when there is no node. The
                                // dialog's Boolean result goes to onBindEmailConfirmed.
                                BindEmailDialog(
                                    context!!,
                                    viewModel,
                                    "+${taskBean.dailyTaskConfig?.nodeList?.firstOrNull()?.awardAmount ?: 0}"
                                ) {
                                    onBindEmailConfirmed(
                                        this,
                                        config,
                                        taskBean,
                                        it
                                    )
                                }.apply {
                                    show()
                                    // Dismiss listener registered with an empty body.
                                    setDismissListener {

                                    }
                                }
                            }
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onBindEmailRewardedSecond(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.daily_recharge.code) {
                        // GO opens the recharge screen by its route path; the recharge counts are
                        // read back from dailyRechargeTask in taskDataUpload.
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            "/app/recharge/RechargeActivity".navigationTo()
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onDailyRechargeRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.daily_watch_ad.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            // The ad setup runs on the UI thread, because LiveData.observe must be
                            // called on the main thread.
                            CommUtils.runOnUIThread {
                                // Set when the ad still has to load, so it is shown once loading succeeds
                                var isDailyRewardWait = false
                                // Removes the previous click's observer, so repeated clicks do not
                                // stack observers that would each react to the same AD_Close.
                                if (::taskGoldObserver.isInitialized) {
                                    AdvertManager.dailyGoldStatus?.removeObserver(taskGoldObserver)
                                }
                                // A new observer is made for each click; it captures this click's
                                // isDailyRewardWait and config.
                                taskGoldObserver = Observer {
                                    CommUtil.logTest("AdvertManagerTAG:${it.status}")
                                    when (it.status) {
                                        "Load_Success" -> {
                                            // The ad opens only when this click started a load. A
                                            // status delivered before the flag is raised below
                                            // does not show the ad.
                                            if (isDailyRewardWait) {
                                                AdvertManager.showDailyGoldReward()
                                            }
                                            isDailyRewardWait = false
                                        }

                                        "Load_Failed" -> {
                                            // A failed load ends this attempt: the observer
                                            // detaches and the user sees an error toast.
                                            AdvertManager.dailyGoldStatus?.removeObserver(
                                                taskGoldObserver
                                            )
                                            Toaster.show(R.string.ads_topon_loaded_error)
                                        }

                                        "AD_Close" -> {
                                            // Closing the ad detaches the observer. The bonus is
                                            // claimed only when the close event carries param ==
                                            // true, and a task reload follows the claim.
                                            AdvertManager.dailyGoldStatus?.removeObserver(
                                                taskGoldObserver
                                            )
                                            if (it.param == true) {
                                                //发奖
                                                viewModel.receiveBonus(config.activityCode) {
                                                    reloadTasksAfterAd(this, it)
                                                }
                                            }
                                        }
                                    }
                                }
                                // Bound to the fragment's lifecycle. If dailyGoldStatus is null,
                                // no observer is attached, so no bonus can follow from this click.
                                AdvertManager.dailyGoldStatus?.observe(
                                    this,
                                    taskGoldObserver
                                )
                                // A ready ad is shown at once. Otherwise the flag is raised and a
                                // load is started, and the observer shows the ad on Load_Success.
                                if (AdvertManager.isDailyGoldRewardReady) {
                                    AdvertManager.showDailyGoldReward()
                                } else {
                                    isDailyRewardWait = true
                                    AdvertManager.preLoadDailyGoldReward()
                                }
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.fb_login_task.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            "/app/setting/ThirdLoginActivity".navigationTo()
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            viewModel.receiveBonus(config.activityCode) {
                                onLoginTaskRewarded(taskBean, this, it)
                            }
                        }
                    }
                }
            }

            TaskViewType.TASK_TYPE_SCHEDULE -> {
                val config = taskBean.dailyTaskConfig
                if (config != null) {
                    if (config.activityCode == TaskActivityCode.watch_video.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            // Records the click through clickRecord before calling
                            // JumpUtils.jumpToMain(1).
                            viewModel.clickRecord()
                            JumpUtils.jumpToMain(1)
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            // Schedule tasks claim a single milestone, receivedPoint, rather than
                            // the whole task.
                            viewModel.receiveBonus(
                                config.activityCode,
                                taskBean.receivedPoint
                            ) {
                                onWatchVideoRewarded(taskBean, this, it)
                            }
                        }
                    } else if (config.activityCode == TaskActivityCode.watch_time.code) {
                        if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO) {
                            JumpUtils.jumpToMain(1)
                        } else if (taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_BONUS) {
                            //发奖
                            val receiveList =
                                taskBean.receiveList.filterNot { it in taskBean.hasReceiveList }
                                    .distinct()
                            // The unclaimed milestones are only logged; the claim still sends
                            // receivedPoint. For example, receiveList [10, 20, 20] with
                            // hasReceiveList [10] logs 20.
                            DebugLog("Task_Report", "receiveList :${receiveList.firstOrNull()}")
                            viewModel.receiveBonus(
                                config.activityCode,
                                taskBean.receivedPoint
                            ) {
                                onWatchTimeRewarded(taskBean, this, it)
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Toasts success, sets the received flag on the clicked bean and marks it DONE. It then sets
     * the same flag on every bean in taskInfoList that has a status bean, so a later
     * taskDataUpload also derives DONE. Finally it resubmits the list.
     */
    private fun onOpenMsgNotifyRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveOpenMsgNotify = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveOpenMsgNotify = true
        }
        // Goes through submitTaskList, so the fb_login filter is applied again.
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    /**
     * Adds the claimed milestone to watchTimeTask.hasReceivedPoints as a new list, then recomputes
     * the button with the same three-way rule that taskDataUpload uses.
     */
    private fun onWatchTimeRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.watchTimeTask?.hasReceivedPoints =
            taskBean.watchTimeTask?.hasReceivedPoints?.toMutableList()?.apply {
                add(taskBean.receivedPoint)
            }
        // The button becomes DONE when every milestone has been claimed, BONUS when a reached
        // milestone is still unclaimed, and GO otherwise. For example, with allNoteList [10, 20,
        // 30], receiveList [10, 20] and hasReceiveList [10], milestone 20 is unclaimed, so the
        // button is BONUS.
        if (fragment.containsAllInts(
                taskBean.allNoteList,
                taskBean.hasReceiveList
            )
        ) {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        } else if (!fragment.containsAllInts(
                taskBean.receiveList,
                taskBean.hasReceiveList
            )
        ) {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
        } else {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    /**
     * Same update as onWatchTimeRewarded, applied to watchVideoTask.
     */
    private fun onWatchVideoRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.watchVideoTask?.hasReceivedPoints =
            taskBean.watchVideoTask?.hasReceivedPoints?.toMutableList()?.apply {
                add(taskBean.receivedPoint)
            }
        if (fragment.containsAllInts(
                taskBean.allNoteList,
                taskBean.hasReceiveList
            )
        ) {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        } else if (!fragment.containsAllInts(
                taskBean.receiveList,
                taskBean.hasReceiveList
            )
        ) {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
        } else {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    /**
     * Counts the claim locally: receiveTimes goes up by one and is compared with the daily cap,
     * which is the first node's amount.
     */
    private fun onDailyRechargeRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        val rechargeTimes = taskBean.dailyRechargeTask?.rechargeTimes ?: 0
        val receiveTimes = (taskBean.dailyRechargeTask?.receiveTimes ?: 0) + 1
        val amount = taskBean.dailyTaskConfig?.nodeList?.get(0)?.amount ?: 0
        taskBean.dailyRechargeTask?.receiveTimes = receiveTimes
        // Example: cap 3 with 2 recharges. After one claim, 1 < 3 and 2 > 1, so the button stays
        // BONUS; after a second claim, 2 is not above 2, so it becomes GO.
        if (receiveTimes >= amount) {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        } else if (rechargeTimes > receiveTimes) {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
        } else {
            taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
        }
        // Starts a reload with no callback and submits the locally patched list right away.
        fragment.viewModel.loadTaskData()
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    private fun onLoginTaskRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveLoginTask = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveLoginTask = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    private fun onTiktokFollowRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveTiktokFollowUs = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveTiktokFollowUs = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    private fun onYoutubeFollowRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveYoutubeFollowUs = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveYoutubeFollowUs = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    private fun onFollowMetaHomepageRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveFollowUsMetaHomepage = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveFollowUsMetaHomepage = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    private fun onJoinGroupRewarded(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveJoinUsMetaGroup = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveJoinUsMetaGroup = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    /**
     * Only a true result from the dialog claims the bonus; false or null does nothing.
     */
    private fun onBindEmailConfirmed(fragment: RewardsFragment, config: RewardsConfigBean, taskBean: TaskListBean, it: Boolean?) {
        if (it == true) {
            fragment.viewModel.receiveBonus(config.activityCode) {
                fragment.onBindEmailReceived(taskBean, fragment, it)
            }
        }
    }

    /**
     * Same update as the other one-off claim callbacks, using receiveBindEmail.
     */
    private fun onBindEmailReceived(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveBindEmail = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveBindEmail = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    /**
     * Same update as onBindEmailReceived, reached from a row that is already in the BONUS state.
     */
    private fun onBindEmailRewardedSecond(taskBean: TaskListBean, fragment: RewardsFragment, it: BaseResponse) {
        CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_success))
        taskBean.taskStatusBean?.receiveBindEmail = true
        taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
        viewModel.taskInfoList.forEach {
            it.taskStatusBean?.receiveBindEmail = true
        }
        fragment.submitTaskList(fragment.viewModel.taskInfoList)
    }

    /**
     * Kept in a field so the next daily-ad click can remove it. Because it is lateinit,
     * isInitialized is checked before the first removal.
     */
    lateinit var taskGoldObserver: Observer<AdStatus>

    /**
     * finishAd's callback carries no value; the task title is shown as a toast, then the list is
     * reloaded and resubmitted.
     */
    private fun onAdTaskCompleted(entity: TaskAdEntity, fragment: RewardsFragment, it: Void?) {
        Toaster.show(entity.title)
        viewModel.loadTaskData {
            fragment.submitTaskList(fragment.viewModel.taskInfoList)
        }
    }

    /**
     * The Boolean from refreshH5Ad picks the toast, and the wallet and task list are reloaded
     * either way.
     */
    private fun onAdTaskVerified(entity: TaskAdEntity, fragment: RewardsFragment, it: Boolean?) {
        if (it!!) {
            Toaster.show(entity.title)
        } else {
            Toaster.show(CommUtils.getString(R.string.ad_task_no_finish))
        }
        viewModel.getWallet { }
        viewModel.loadTaskData {
            fragment.submitTaskList(fragment.viewModel.taskInfoList)
        }
    }

    /**
     * Ignores the response and reloads the task data with no callback.
     */
    private fun reloadTasksAfterAd(fragment: RewardsFragment, it: BaseResponse) {
        fragment.viewModel.loadTaskData()
    }

    /**
     * Builds a new list with every task except the fb_login one, which is left out while the user
     * has neither a Facebook login nor a device login. The input list itself is not changed.
     */
    fun submitTaskList(taskList: ArrayList<TaskListBean>) {
        val taskBeanList = ArrayList<TaskListBean>()
        taskList.forEach { taskBean ->
            val config = taskBean.dailyTaskConfig
            // Example: an fb_login row with both flags false is dropped; if either flag is true,
            // the row stays.
            val isFacebookTask =
                config?.activityCode == TaskActivityCode.fb_login_task.code
                        && !UserConfigs.isFaceBookLogin && !UserConfigs.isDeviceLogin
            if (!isFacebookTask) {
                taskBeanList.add(taskBean)
            }
        }
        adapter.submitList(taskBeanList)
    }

    /**
     * Plays the same role as taskGoldObserver, for the check-in extra-reward ad.
     */
    lateinit var checkInRewardObserver: Observer<AdStatus>
    /**
     * Posts to the UI thread, since the observe call made in showCheckInAdDirect must run on the
     * main thread.
     */
    fun showCheckInAd() {
        CommUtils.runOnUIThread {
            showCheckInAdDirect()
        }
    }

    /**
     * Same flow as the daily-ad task, plus a loading dialog while the ad loads; any Load_Success
     * or Load_Failed dismisses the dialog. A granted close calls onCheckInAdReward instead of
     * receiveBonus.
     */
    private fun showCheckInAdDirect() {
        // Set when the ad still has to load, so it is shown once loading succeeds
        var isDailyRewardWait = false
        if (::checkInRewardObserver.isInitialized) {
            AdvertManager.checkInGetMoreStatus?.removeObserver(checkInRewardObserver)
        }
        checkInRewardObserver = Observer {
            CommUtil.logTest("AdvertManagerTAG:${it.status}")
            when (it.status) {
                "Load_Success" -> {
                    LoadingDialogManager.get().dismissLoading()
                    if (isDailyRewardWait) {
                        AdvertManager.showCheckInGetMoreReward()
                    }
                    isDailyRewardWait = false
                }

                "Load_Failed" -> {
                    LoadingDialogManager.get().dismissLoading()
                    AdvertManager.checkInGetMoreStatus?.removeObserver(checkInRewardObserver)
                    Toaster.show(R.string.ads_topon_loaded_error)
                }

                "AD_Close" -> {
                    AdvertManager.checkInGetMoreStatus?.removeObserver(checkInRewardObserver)
                    if (it.param == true) {
                        //发奖
                        viewModel.onCheckInAdReward()
                    }
                }
            }
        }
        AdvertManager.checkInGetMoreStatus?.observe(this, checkInRewardObserver)
        if (AdvertManager.isCheckInGetMoreRewardReady) {
            AdvertManager.showCheckInGetMoreReward()
        } else {
            isDailyRewardWait = true
            // The loading dialog is tied to the host activity and closed by the observer on
            // Load_Success or Load_Failed.
            LoadingDialogManager.get().showLoading(requireActivity())
            AdvertManager.preLoadCheckInGetMoreReward()
        }
    }

    /**
     * Fills in the titles, descriptions, icons and button states of all tasks.
     */
    private fun taskDataUpload() {
        // Changes each bean in place. For most tasks, a received flag in taskStatusBean comes
        // before any local completion hint when the button state is chosen.
        viewModel.taskInfoList.forEach { taskBean ->
            if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.open_msg_notify.code) {
                taskBean.title =
                    CommUtils.getString(R.string.rewards_new_bie_push_title)
                taskBean.intro =
                    CommUtils.getString(R.string.rewards_new_bie_push_desc)
                taskBean.imageId = R.drawable.icon_task_msg
                if (taskBean.taskStatusBean?.receiveOpenMsgNotify == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (NotificationUtils.areNotificationsEnabled()) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.follow_us_meta_homepage.code) {
                taskBean.title = CommUtils.getString(R.string.rewards_follow_title)
                taskBean.intro = CommUtils.getString(R.string.facebook_follow_desc)
                taskBean.imageId = R.drawable.icon_task_fb_follow
                if (taskBean.taskStatusBean?.receiveFollowUsMetaHomepage == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (UserConfigs.isFinishFBFollow) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.tiktok_follow_us.code) {
                taskBean.title = CommUtils.getString(R.string.rewards_follow_title)
                taskBean.intro = CommUtils.getString(R.string.tiktok_follow_desc)
                taskBean.imageId = R.drawable.icon_task_tt_follow
                if (taskBean.taskStatusBean?.receiveTiktokFollowUs == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (UserConfigs.isFinishTTFollow) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.youtube_follow_us.code) {
                taskBean.title = CommUtils.getString(R.string.rewards_follow_title)
                taskBean.intro = CommUtils.getString(R.string.youtube_follow_desc)
                taskBean.imageId = R.drawable.icon_task_yt_follow
                if (taskBean.taskStatusBean?.receiveYoutubeFollowUs == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (UserConfigs.isFinishYTFollow) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.join_us_meta_group.code) {
                taskBean.title =
                    CommUtils.getString(R.string.facebook_join_group_title)
                taskBean.intro =
                    CommUtils.getString(R.string.facebook_join_group_desc)
                taskBean.imageId = R.drawable.icon_task_fb_group
                if (taskBean.taskStatusBean?.receiveJoinUsMetaGroup == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (UserConfigs.isFinishFBJoin) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.fb_login_task.code) {
                taskBean.title =
                    CommUtils.getString(R.string.facebook_login_title)
                taskBean.intro =
                    CommUtils.getString(R.string.facebook_login_desc)
                taskBean.imageId = R.drawable.icon_task_fb_follow
                if (taskBean.taskStatusBean?.receiveLoginTask == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (UserConfigs.isFaceBookLogin) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.bind_email.code) {
                taskBean.title =
                    CommUtils.getString(R.string.rewards_new_bie_email_title)
                taskBean.intro =
                    CommUtils.getString(R.string.rewards_new_bie_email_desc)
                taskBean.imageId = R.drawable.icon_task_email
                if (taskBean.taskStatusBean?.receiveBindEmail == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (taskBean.taskStatusBean?.hasBindEmail == true) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.daily_recharge.code) {
                // Missing counters count as 0. With no cap value the cap is also 0, and since 0 >=
                // 0 the row is DONE.
                val rechargeTimes = taskBean.dailyRechargeTask?.rechargeTimes ?: 0
                val receiveTimes = taskBean.dailyRechargeTask?.receiveTimes ?: 0
                val amount = taskBean.dailyTaskConfig?.nodeList?.get(0)?.amount ?: 0
                taskBean.imageId = R.drawable.icon_task_recharge
                taskBean.title =
                    CommUtils.getString(R.string.rewards_daily_recharge_title)
                taskBean.intro =
                    CommUtils.getString(R.string.rewards_daily_recharge_desc)
                // Shown as, for example, "(1/3)".
                taskBean.progress =
                    "(" + receiveTimes + "/" + amount + ")"
                if (receiveTimes >= amount) {
                    taskBean.btnStatus =
                        TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (rechargeTimes > receiveTimes) {
                    taskBean.btnStatus =
                        TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.daily_watch_ad.code) {
                taskBean.imageId = R.drawable.icon_task_ad
                taskBean.intro =
                    CommUtils.getString(R.string.rewards_daily_ads_desc)
                // The progress text uses the raw values, so a missing counter or amount prints as
                // "null", for example "(null/5)", while the state check below treats a missing
                // value as 0.
                val amount = taskBean.dailyTaskConfig?.nodeList?.get(0)?.amount
                taskBean.progress =
                    "(" + taskBean.dailyWatchAdTask?.receiveTimes + "/" + amount + ")"
                val count = taskBean.dailyWatchAdTask?.receiveTimes ?: 0
                val size = taskBean.dailyTaskConfig?.nodeList?.get(0)?.amount ?: 0
                // There is no BONUS state here, because the bonus is claimed when the ad closes.
                // For example, 2 of 5 gives GO and 5 of 5 gives DONE.
                if (count < size) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.watch_video.code) {
                taskBean.imageId = R.drawable.icon_task_watch
                taskBean.title =
                    CommUtils.getString(R.string.rewards_daily_used_title)
                taskBean.intro =
                    CommUtils.getString(R.string.rewards_daily_used_desc)
                // The plural form is chosen by watchValue, using Locale.US.
                taskBean.subIntro =
                    CommUtils.getQuantityString(
                        R.plurals.rewards_daily_used_desc_ep,
                        taskBean.watchValue,
                        Locale.US
                    )
                taskBean.endUnit =
                    CommUtils.getString(R.string.rewards_daily_used_desc2)
                // Same three-way rule as the claim callbacks, so a reload and a local claim agree
                // on the button.
                if (containsAllInts(
                        taskBean.allNoteList,
                        taskBean.hasReceiveList
                    )
                ) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (!containsAllInts(
                        taskBean.receiveList,
                        taskBean.hasReceiveList
                    )
                ) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            } else if (taskBean.dailyTaskConfig?.activityCode == TaskActivityCode.watch_time.code) {
                taskBean.imageId = R.drawable.icon_task_watch_time
                taskBean.title =
                    CommUtils.getString(R.string.rewards_daily_used_time_title)
                taskBean.intro =
                    CommUtils.getString(R.string.rewards_daily_used_time_desc)
                taskBean.subIntro =
                    CommUtils.getQuantityString(
                        R.plurals.rewards_daily_used_desc_m,
                        taskBean.watchValue,
                        Locale.US
                    )
                taskBean.endUnit =
                    CommUtils.getString(R.string.rewards_daily_used_time_desc2)
                if (containsAllInts(
                        taskBean.allNoteList,
                        taskBean.hasReceiveList
                    )
                ) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_DONE
                } else if (!containsAllInts(
                        taskBean.receiveList,
                        taskBean.hasReceiveList
                    )
                ) {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_BONUS
                } else {
                    taskBean.btnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO
                }
            }
        }

        // Mark the last unfinished newbie task as the bottom of its group
        val hasClaimedTask = viewModel.taskInfoList.any {
            it.headType == TaskClassType.TASK_CLASS_NEWBIE && it.btnStatus != TaskBtnStatus.TASK_BTN_STATUS_DONE
        }
        // The any() check guards last(), which would throw NoSuchElementException if no unfinished
        // newbie task existed.
        if (hasClaimedTask) {
            // Example: newbie rows A (GO), B (DONE) and C (BONUS); C is the last unfinished one,
            // so it gets bottom = true.
            val lastClaimTask = viewModel.taskInfoList.last {
                it.headType == TaskClassType.TASK_CLASS_NEWBIE && it.btnStatus != TaskBtnStatus.TASK_BTN_STATUS_DONE
            }
            lastClaimTask.bottom = true
        }
    }

    /**
     * Signs in only for today's entry when it is not yet signed, and shows the loading dialog
     * first.
     */
    private fun checkSign() {
        todaySignBean?.let {
            if (it.isToday == true && it.isSignIn != true) {
                LoadingDialogManager.get().showLoading(
                    ActivityStackManage.currentActivity()
                )
                viewModel.sign()
            }
        }
    }

    /**
     * True when every distinct value of listA appears in listB; an empty listA gives true. For
     * example, [10, 20] against [20, 10, 30] is true, while [10, 40] is false.
     */
    fun containsAllInts(listA: List<Int>, listB: List<Int>): Boolean {
        return listB.containsAll(listA.toSet())
    }

    companion object {
        /**
         * Plain factory that takes no arguments.
         */
        fun newInstance(): RewardsFragment {
            return RewardsFragment()
        }
    }

    /**
     * Created on first access, which happens in initView when it is added after the task adapter.
     */
    private val footerAdapter by lazy {
        RewardsFooterView ()
    }

    // Only the event type and the event name are set; every other field stays empty
    fun reportCheckDoubleClick(){
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                900,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                "Double-the-check-in-click"
            )
        )
    }
    /**
     * Reports an ad task click with type 4, the ad task id as text, no activity code, the fixed GO
     * label and the jump URL.
     */
    fun reportH5AdTaskClick(taskAd: TaskAdEntity) {
        reportTaskClick(
            4, taskAd.adTaskId.toString(), null,
            "去完成", taskAd.jumpUrl
        )
    }

    fun reportNormalTaskClick(
        taskBean: TaskListBean,
    ) {
        // Sign-in rows get one fixed label, GO rows a second and every other state a third.
        val buttonName = when {
            taskBean.type == TaskViewType.TASK_TYPE_SIGN -> {
                "签到"
            }

            taskBean.btnStatus == TaskBtnStatus.TASK_BTN_STATUS_GO -> {
                "去完成"
            }

            else -> {
                "待领取"
            }
        }
        // Type 1 is for sign-in rows, 2 when the activity code maps to a TaskActivityCode whose
        // type is 1, and 3 otherwise, including unknown codes and rows without a config.
        val type = when {
            taskBean.type == TaskViewType.TASK_TYPE_SIGN -> {
                1
            }

            taskBean.dailyTaskConfig != null -> {
                val taskID =
                    TaskActivityCode.fromCode(taskBean.dailyTaskConfig!!.activityCode)
                if (taskID?.type == 1) {
                    2
                } else {
                    3
                }
            }

            else -> {
                3
            }
        }
        // With no config, id is sent as the text "null", because toString on a null receiver
        // returns that string.
        reportTaskClick(
            type, taskBean.dailyTaskConfig?.id.toString(), taskBean.dailyTaskConfig?.activityCode,
            buttonName, taskBean.dailyTaskConfig?.jumpUrl
        )
    }

    /**
     * Sets only url, btnName, id, the event name, type as text and code in the positional
     * AnalyticsBean arguments; every other argument is null.
     */
    fun reportTaskClick(
        type: Int,
        id: String?,
        code: String?,
        btnName: String?,
        url: String?,
    ) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                901,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                url,
                null, null, null, null, null, null, null, null, null, null,
                null,
                btnName,
                null, null, null, null, null, null, null, null,
                id,
                "Task-click",
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                type.toString(),
                code
            )
        )
    }

    /**
     * Called from every onResume, so each return from the browser or the settings page counts as
     * another page show.
     */
    fun reportShow() {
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
    }

}
