/*
 * Holds the state of a rewards task screen. It loads a module list, fetches each module's tasks
 * through WelfareApi on the IO dispatcher, turns them into TaskViewBean rows and publishes one
 * flat list through taskListBean. getTaskModuleList has to run first, because the moduleList it
 * fills decides where refreshModule, refreshH5 and refreshSign splice a module's fresh rows back
 * in. Sign-in, task completion, reward claims and ad results go through makeCall, and most then
 * refresh the wallet with getWallet before reloading the affected module. taskAd and
 * startTaskAdTime hold a pending H5 ad until checkH5Ad reads and clears it.
 */
package com.lorvoza.lang.movie.model

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvoza.lang.movie.api.Callback
import api.WelfareApi
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.LatestRewardsBean
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskAwardBean
import com.lorvoza.lang.movie.bean.TaskBean
import com.lorvoza.lang.movie.bean.TaskModuleBean
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.bean.WalletBean
import com.lorvoza.lang.movie.broadcast.SignWidgetProvider
import com.blankj.utilcode.util.Utils
import common.TaskCode
import common.TaskModuleType
import com.lorvoza.lang.movie.bean.TaskViewType
import app.helper.ShapeUtils
import app.ui.EventTracker
import app.ui2.ResourceUtils
import widget.WidgetUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskModel : BaseViewModel() {
    /**
     * Flat list of rows from all modules, in moduleList order, with the sign-in row first after a
     * full load; updateTaskList swaps one module's rows as a block.
     */
    val taskListBean = MutableLiveData<MutableList<TaskViewBean>>()
    val bonusNumber = MutableLiveData<Int?>()
    /**
     * Gets the ad from checkH5Ad when the watch was too short or the server refresh gave no
     * result.
     */
    val failedH5Ad = MutableLiveData<TaskAdEntity?>()
    val signSuccessLiveData = MutableLiveData<SignSuccessBean?>()
    val receiveTaskResult = MutableLiveData<TaskAwardBean>()
    val completeTaskResult = MutableLiveData<TaskBean>()
    /**
     * Module order from the server, used by updateTaskList to place rows; while it is empty,
     * refreshed rows are appended at the end.
     */
    var moduleList: List<TaskModuleBean> = emptyList()

    /**
     * Today's entry from latestRewards, overwritten by each getSignInfo that returns data.
     */
    var todaySignBean: LatestRewardsBean? = null
    var taskAd: TaskAdEntity? = null
    /**
     * Milliseconds timestamp that checkH5Ad compares against the ad's completeTimeLimit in
     * seconds.
     */
    var startTaskAdTime: Long = 0

    /**
     * True from the moment an ad is recorded until checkH5Ad takes it.
     */
    fun isH5AdWaiting(): Boolean {
        return taskAd != null
    }

    /**
     * 刷新 H5 任务
     */
    fun refreshH5(callback: Callback<Void?>? = null) {
        // Returns without a request when moduleList has no h5_task module, for example before
        // getTaskModuleList has finished.
        val h5TaskModule = moduleList.find { it.taskModule == "h5_task" } ?: return

        viewModelScope.launch {
            val api = WelfareApi.create()
            val h5Tasks = withContext(Dispatchers.IO) {
                getWatchH5AdTask(api, h5TaskModule.taskModule.orEmpty())
            }

            // An empty result still clears the module's old rows, but the callback is only passed
            // on when there are rows to insert.
            if (h5Tasks.isEmpty()) {
                updateTaskList(h5TaskModule.taskModule, emptyList())
            } else {
                updateTaskList(h5TaskModule.taskModule, h5Tasks.toMutableList(), callback)
            }
        }
    }

    /**
     * 刷新模块
     */
    fun refreshModule(taskModule: String) {
        viewModelScope.launch {
            val api = WelfareApi.create()
            val list = withContext(Dispatchers.IO) {
                // h5_task rows come from the ad task endpoint and all other modules from the daily
                // task endpoint, the same split used in getTaskModuleList.
                if (taskModule == "h5_task") {
                    getWatchH5AdTask(api, taskModule)
                } else {
                    getTaskList(api, taskModule)
                }
            }

            updateTaskList(taskModule, list)
        }
    }

    private suspend fun getSignInfo(api: WelfareApi): List<TaskViewBean> {
        return try {
            // A missing data body or any exception yields an empty list, so callers skip the sign
            // row instead of failing.
            val data = api.getSignInfo().data ?: return emptyList()
            val todayBean = data.latestRewards?.firstOrNull { it.isToday == true }
            todaySignBean = todayBean
            // When today is already signed, the date is stored as lastSignDate in widget_configs
            // and each placed SignWidgetProvider widget is redrawn, the same steps sign() runs on
            // success.
            if (todayBean?.isSignIn == true) {
                // 保存签到日期并刷新签到小组件
                val sharedPreferences = Utils.getApp()
                    .getSharedPreferences("widget_configs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("lastSignDate", ResourceUtils.todayDate())
                editor.apply()
                val application = Utils.getApp()
                val appWidgetIds = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(ComponentName(application, SignWidgetProvider::class.java))
                for (appWidgetId in appWidgetIds) {
                    WidgetUpdater.update(appWidgetId, application)
                }
            }
            // Sign info adds at most one row: its own view bean, or nothing if that is null.
            listOfNotNull(data.getTaskViewBean())
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private suspend fun getTaskList(api: WelfareApi, taskModule: String): List<TaskViewBean> {
        return try {
            val data = api.getDailyTaskInfo(mapOf("taskModule" to taskModule).toVersionParams()).data
                ?: return emptyList()
            // The result is either a header row from data followed by task rows, or no rows at
            // all, and dealWithTaskList then applies folding and the module name.
            buildList<TaskViewBean> {
                // Only tasks whose type matches a known TaskCode code are kept, and checkTask
                // flags each kept row before it is added.
                data.taskList?.let { taskList ->
                    val taskViews = taskList
                        .filter { bean -> TaskCode.entries.any { it.code == bean.type } }
                        .mapNotNull { bean -> bean.getTaskViewBean().also { checkTask(it) } }
                    // A header is added only with at least one task row, so a module with no
                    // usable tasks shows nothing.
                    if (taskViews.isNotEmpty()) {
                        add(data.getTaskViewBean())
                        addAll(taskViews)
                    }
                }
                // On an empty list this call changes nothing.
                dealWithTaskList(this, taskModule)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private suspend fun getWatchH5AdTask(api: WelfareApi, taskModule: String): List<TaskViewBean> {
        return try {
            val data = api.getAdTaskInfo().data ?: return emptyList()
            buildList<TaskViewBean> {
                data.adTaskInfoVOS?.let { adTasks ->
                    val taskViews = adTasks
                        .mapNotNull { it.getTaskViewBean() }
                        .sortedWith(WatchAdTaskComparator())
                    if (taskViews.isNotEmpty()) {
                        add(data.getTaskViewBean())
                        addAll(taskViews)
                    }
                }
                dealWithTaskList(this, taskModule)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun updateTaskList(
        taskModule: String?,
        list: List<TaskViewBean>,
        callback: Callback<Void?>? = null
    ) {
        // Works on a copy, so the list already published is not changed in place before the new
        // value is set.
        val temp: MutableList<TaskViewBean> = ArrayList(
            taskListBean.value ?: emptyList()
        )
        // Removes every row of this module, wherever it sits.
        temp.removeAll { it.taskModule == taskModule }

        // 找到本地保存的在此之后的模块列表位置
        val next = moduleList
            .map { it.taskModule }
            .indexOf(taskModule) + 1

        // 找到本次更新所提供的在此之后的本地存在的模块位置
        var find = -1
        // Walks the later modules in order and stops at the first one that still has rows. With
        // rows for a and c and b being refreshed, c's first row is found and b's rows land between
        // a and c.
        for (i in next..<moduleList.size) {
            val m = moduleList[i].taskModule
            if (m != null) {
                find = temp.indexOfFirst { it.taskModule == m }
                if (find >= 0) {
                    break
                }
            }
        }

        // If no later module has rows, the new rows are appended at the end.
        temp.addAll(if (find < 0) temp.size else find, list)
        // setValue needs the main thread; every caller here runs in viewModelScope.launch, whose
        // default dispatcher is the main one.
        taskListBean.value = temp

        callback?.onResult(null)
    }

    /**
     * Prepares one module's rows in place. Example: a foldable module with 6 rows (header plus 5
     * tasks) gets indices 4 and 5 marked expandable and a seventh check-more row. Then every row
     * gets the module name, and that last row is marked as the bottom.
     */
    fun dealWithTaskList(list: MutableList<TaskViewBean>, taskCode: String) {
        if (TaskModuleType.isFoldable(taskCode) && list.size > 3) {
            list.forEachIndexed { index, bean ->
                if (index > 3) {
                    bean.expandable = true
                }
            }
        }
        // The check-more row is added after the marking loop, so it is never flagged expandable
        // itself.
        if (TaskModuleType.isFoldable(taskCode) && list.size > 3) {
            list.add(TaskViewBean(TaskViewType.TASK_VIEW_TYPE_CHECK_MORE, taskCode))
        }
        for (bean in list) {
            bean.taskModule = taskCode
        }
        list.lastOrNull()?.isBottom = true
    }

    /**
     * Reloads the wallet first; its callback runs on success and on error, so the sign row is
     * always fetched afterwards. An empty result leaves the list untouched.
     */
    fun refreshSign() {
        getWallet {
            viewModelScope.launch {
                val api = WelfareApi.create()
                val signList = withContext(Dispatchers.IO) {
                    getSignInfo(api)
                }
                if (signList.isNotEmpty()) {
                    updateTaskList(signList.first().taskModule, signList)
                }
            }
        }
    }

    /**
     * Only the email is sent; success reports null to the callback, and failure passes on the
     * error value.
     */
    fun getEmailCode(email: String, type: Int? = null, callback: Callback<BaseResponse<*>?>) {
        val map = HashMap<Any, Any>()
        map["email"] = email
        makeCall {
            onRequest { EmailCodeRequest(map).execute() }
            onSuccess { _: Any? ->
                callback.onResult(null)
            }
            onError {
                callback.onResult(it)
            }
        }
    }

    /**
     * Sends email and code; the callback gets null on success and the error value on failure.
     */
    fun bindEmail(email: String, code: String, callback: Callback<BaseResponse<*>?>) {
        val map = HashMap<Any, Any>()
        map["email"] = email
        map["code"] = code
        makeCall {
            onRequest { BindEmailRequest(map).execute() }
            onSuccess { _: Any? ->
                callback.onResult(null)
            }
            onError {
                callback.onResult(it)
            }
        }
    }

    fun sign() {
        val param1 = mapOf("signType" to 1)
        makeCall {
            onRequest { signRequest(param1) }
            // On success it reloads the wallet and sign row, stores the widget date, redraws the
            // widgets and publishes the bean; on error, observers get null.
            onSuccess { bean: SignSuccessBean ->
                refreshSign()
                // 保存签到日期并刷新签到小组件
                val sharedPreferences = Utils.getApp()
                    .getSharedPreferences("widget_configs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("lastSignDate", ResourceUtils.todayDate())
                editor.apply()
                val application = Utils.getApp()
                val appWidgetIds = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(ComponentName(application, SignWidgetProvider::class.java))
                for (appWidgetId in appWidgetIds) {
                    WidgetUpdater.update(appWidgetId, application)
                }
                signSuccessLiveData.value = bean
            }
            onError {
                signSuccessLiveData.value = null
            }
        }
    }

    /**
     * Full load: a failed module request leaves moduleList empty. Sign info and then each module
     * are fetched one after another on IO, and the rows are joined with sign rows first. The
     * result replaces the whole list before the callback runs; modules without a taskModule add
     * nothing.
     */
    fun getTaskModuleList(callback: Callback<Void?>) {
        viewModelScope.launch {
            val api = WelfareApi.create()
            val modules = withContext(Dispatchers.IO) {
                try {
                    api.getTaskModules().data?.taskModuleList
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            moduleList = modules ?: emptyList()

            val taskList = withContext(Dispatchers.IO) {
                getSignInfo(api) + moduleList.flatMap { module ->
                    val taskModule = module.taskModule ?: return@flatMap emptyList<TaskViewBean>()
                    if (taskModule == "h5_task") {
                        getWatchH5AdTask(api, taskModule)
                    } else {
                        getTaskList(api, taskModule)
                    }
                }
            }
            taskListBean.value = taskList.toMutableList()
            callback.onResult(null)
        }
    }

    /**
     * Without a taskBean it returns after starting the tracker. On success it posts the result,
     * refreshes the wallet and then reloads the row's module if it has one.
     */
    fun completeTask(taskViewBean: TaskViewBean) {
        EventTracker.start(q0_2.h())
        val task = taskViewBean.taskBean ?: return
        makeCall {
            onRequest { CompleteTaskRequest(task).execute() }
            onSuccess { result: TaskBean ->
                completeTaskResult.postValue(result)
                getWallet {
                    taskViewBean.taskModule?.let { refreshModule(it) }
                }
            }
            onError {
                EventTracker.hide()
            }
        }
    }

    /**
     * Only daily watch-ad and daily recharge tasks get showTimes set; other rows are left as they
     * are.
     */
    fun checkTask(taskViewBean: TaskViewBean) {
        if (taskViewBean.taskBean?.taskCode == TaskCode.DAILY_WATCH_AD_TASK.code
            || taskViewBean.taskBean?.taskCode == TaskCode.DAILY_RECHARGE_TASK.code
        ) {
            taskViewBean.taskBean?.showTimes = true
        }
    }

    /**
     * The module is reloaded after success and after failure alike; a row without a module reloads
     * under an empty name.
     */
    fun receiveTask(taskViewBean: TaskViewBean) {
        EventTracker.start(q0_2.h())

        val bean = taskViewBean.taskBean ?: return

        makeCall {
            onRequest { receiveTaskRequest(bean) }
            onSuccess { award: TaskAwardBean ->
                CoroutineScope(Dispatchers.Main).launch {
                    postTaskReceived(taskViewBean)
                }

                receiveTaskResult.postValue(award)
                // 更新列表
                refreshModule(taskViewBean.taskModule ?: "")
            }
            onError {
                // 更新列表
                refreshModule(taskViewBean.taskModule ?: "")
            }
        }
    }

    /**
     * On success the wallet is refreshed, and the sign row too only when reSign is true; errors
     * are ignored.
     */
    fun onTaskExtraAdReward(
        amount: Int,
        activityCode: String,
        reSign: Boolean? = false
    ) {
        makeCall {
            onRequest { TaskExtraAdRewardRequest(amount, activityCode).execute() }
            onSuccess { _: Any? ->
                getWallet { if (reSign == true) refreshSign() }
            }
            onError { }
        }
    }

    /**
     * 刷新奖金
     */
    fun getWallet(callback: Callback<Void?>) {
        // The callback runs on success and on failure, so reloads chained on getWallet always go
        // ahead. A null wallet skips the updates; otherwise the bonus goes to bonusNumber and,
        // together with the recharge amount, to the shared UserConfigs.walletBean.
        makeCall {
            onRequest { fetchWallet() }
            onSuccess { wallet: WalletBean? ->
                wallet?.let {
                    bonusNumber.value = it.bonusAmount!!
                    UserConfigs.walletBean.bonusAmount = it.bonusAmount
                    UserConfigs.walletBean.rechargeAmount = it.rechargeAmount
                }
                callback.onResult(null)
            }
            onError {
                callback.onResult(null)
            }
        }
    }

    fun starH5tAd(packageId: Long, callbackTime: String?) {
        // Fire and forget: neither result is used.
        makeCall {
            onRequest { startH5AdRequest(packageId, callbackTime) }
            onSuccess { _: Any? -> }
            onError { }
        }
    }

    private fun finishAd(adTaskId: Long, callback: Callback<Void?>) {
        // The callback is reached only after a successful request followed by a wallet refresh.
        makeCall {
            onRequest { FinishAdRequest(adTaskId).execute() }
            onSuccess { _: Any? ->
                getWallet {
                    callback.onResult(null)
                }
            }
        }
    }

    private fun refreshH5Ad(
        adTaskId: Long,
        thirdPlatformTaskId: String?,
        callback: Callback<Boolean>?
    ) {
        makeCall {
            onRequest { refreshH5AdRequest(adTaskId, thirdPlatformTaskId) }
            // A non-null entity counts as success and reloads the h5 module before reporting true;
            // null or an error reports false.
            onSuccess { entity: TaskAdEntity? ->
                if (entity != null) {
                    refreshH5()
                    callback?.onResult(true)
                } else {
                    callback?.onResult(false)
                }
            }
            onError {
                callback?.onResult(false)
            }
        }
    }

    fun checkH5Ad() {
        val adTask = taskAd ?: return
        // Clearing taskAd first means a second call returns without doing anything.
        taskAd = null

        if (adTask.adPlatform == 1) {
            // completeTimeLimit is in seconds and the check is strict. With a limit of 30, 31000
            // ms elapsed finishes the ad and shows it as completed, while 29000 or exactly 30000
            // ms posts it to failedH5Ad.
            if (System.currentTimeMillis() - startTaskAdTime > adTask.completeTimeLimit * 1000) {
                finishAd(adTask.adTaskId) {
                    ShapeUtils.showCompleted(adTask.title)
                }
            } else {
                failedH5Ad.postValue(adTask)
            }
        } else {
            // For other platforms the server decides the outcome, and the wallet is refreshed
            // afterwards in both cases.
            refreshH5Ad(adTask.adTaskId, adTask.thirdPlatformTaskId) {
                if (it) ShapeUtils.showCompleted(adTask.title)
                else failedH5Ad.postValue(adTask)
                getWallet { }
            }
        }
    }
}
