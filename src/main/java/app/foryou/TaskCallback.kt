/*
 * Routes task-page callbacks by mode: modes 1 and 2 open a task or ad task and track the click, 3
 * shows the double sign-in rewarded ad, 4 toggles a module's expanded state and resubmits the
 * list, and 0 or any other value marks the page ready and runs queued actions.
 */
package app.foryou

import api.ResultCallback
import com.lorvoza.lang.movie.bean.TaskViewType
import app.ui.EventTracker
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.model.TaskModel

/**
 * 任务页的回调，按 mode 分派处理
 */
internal class TaskCallback(
    private val presenter: RewardsTaskFragment,
    private val mode: Int
) : ResultCallback {
    /**
     * 处理回调结果
     */
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> apply {
                // Setting the flag before runPendingActions lets the queued actions see the page
                // as ready.
                presenter.isReadyToRefresh = true
                presenter.runPendingActions()
            }

            1 -> apply {
                // Throws if the result is not a TaskViewBean.
                val bean = result as TaskViewBean
                presenter.onTaskClick(bean)
                // A sign item is tracked with the sign label; otherwise status 0 means not done
                // yet and any other status, including a null taskBean, means waiting to be
                // claimed.
                val statusText = if (bean.type == TaskViewType.TASK_VIEW_TYPE_SIGN) {
                    "签到"
                } else {
                    if (bean.taskBean?.status == 0) "去完成" else "待领取"
                }
                val taskModule = bean.taskModule.orEmpty()
                val taskCode = bean.getTaskCode()
                val jumpUrl = bean.taskBean?.rewardConfig?.jumpUrl
                RewardsTaskFragment.trackTaskClick(taskModule, null, taskCode, statusText, jumpUrl)
            }

            2 -> apply {
                val bean = result as TaskViewBean
                // The ad task opens only when present, but the click is tracked either way.
                if (bean.adTaskBean != null) {
                    presenter.openAdTask(bean.adTaskBean!!)
                }
                // For AD_TOP this yields an empty string. Otherwise a null taskModule yields "null".
                val moduleText = "" + (if (bean.type == TaskViewType.TASK_VIEW_TYPE_AD_TOP) "" else bean.taskModule)
                // A missing ad task id is tracked as the text "null".
                val adTaskId = "" + bean.adTaskBean?.adTaskId
                val taskModule = bean.taskModule
                val jumpUrl = bean.adTaskBean?.jumpUrl
                RewardsTaskFragment.trackTaskClick(moduleText, adTaskId, taskModule, "去完成", jumpUrl)
            }

            3 -> apply {
                // The cast allows null; the tracking call at the end of this branch runs even when
                // no ad is shown.
                val bean = result as TaskViewBean?
                if (bean != null) {
                    val signBean = bean.signBean
                    if (signBean != null) {
                        presenter.showRewardAd(
                            signBean.extraAwardVO?.receiveRecordId ?: 0,
                            signBean.activityCode,
                            "StarShort_Daily_checkin_goldcoin",
                            true,
                            DialogResultHandler(presenter, 3),
                            { presenter.isResumed }
                        )
                    }
                }
                RewardsTaskFragment.trackDoubleCheckIn(1)
            }

            4 -> apply {
                val module = result as String
                // Tapping module "A" adds it when absent; tapping it again removes it.
                if (presenter.expandedModules.contains(module)) {
                    presenter.expandedModules.remove(module)
                } else {
                    presenter.expandedModules.add(module)
                }
                // Rebuilds from the model's current list; a null value is submitted as an empty
                // list.
                val taskList = (presenter.viewModel as TaskModel).taskListBean.value
                presenter.submitTaskList(taskList ?: emptyList())
            }

            else -> apply {
                presenter.isReadyToRefresh = true
                presenter.runPendingActions()
                // Only this default branch hides EventTracker; mode 0 otherwise does the same
                // work.
                EventTracker.hide()
            }
        }
    }
}
