/*
 * Holds app-wide movie state and helpers. It keeps shared collect and like maps and a reminder
 * list, and runs callback-only reminder and collect actions on a background scope. It also
 * persists per-episode resume positions in MMKV with a 15-day expiry.
 */
package com.lorvoza.lang.movie.common

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.NotificationUtils
import com.hjq.permissions.XXPermissions
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.ui.dialog.NotificationPermissionDialog
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.stroage.MmkvUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object MovieManager {

    /**
     * SupervisorJob keeps one failing launched callback from cancelling the scope for later ones.
     */
    private val scope: CoroutineScope by lazy() {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    val mapCollect = ConcurrentHashMap<Long, Boolean>()
    val mapLike = ConcurrentHashMap<Long, Boolean>()
    val listReminder = ArrayList<CompilationRecordBean>()

    fun addOrCancelReminder(isReminder: Boolean, compilationsId: Long,callback: Callback<Void>) {
        if(isReminder){
            // The permission dialog appears only when turning reminders on while notifications are
            // disabled. It needs the current activity to be an AppCompatActivity, or the cast
            // throws.
            NotificationUtils.areNotificationsEnabled().apply {
                if(!this){
                    NotificationPermissionDialog(
                        { XXPermissions.startPermissionActivity(ActivityStackManage.currentActivity(), "android.permission.POST_NOTIFICATIONS") },
                        { },
                        false
                    ).show((ActivityStackManage.currentActivity() as AppCompatActivity).supportFragmentManager,
                        "NotificationPermissionDialog")
                }
            }
        }
        // The callback runs on an IO thread whether or not the dialog appeared, so callers must
        // switch threads for UI work.
        scope.launch {
            callback.onResult(null)
        }
    }

    fun addOrCancelCollect(isCollect: Boolean, compilationsId: Long,callback: Callback<Void>) {
        scope.launch {
            callback.onResult(null)
        }
    }

    //获取历史播放时间
    fun getHistoryPlayTime(episodicDramaId: Long): Long {
        val string = MmkvUtil.getString("VideoDetail_HistoryPlayTime_${episodicDramaId}","")
        // The stored value has the form saveTime&position. Example: saved with position 45000, a
        // read 10 days later returns 45000, but a read 16 days later returns 0, since 15 days is
        // 1,296,000,000 ms.
        return if(!string.isNullOrEmpty() && string.contains("&")){
            var strings = string.split("&")
            if((System.currentTimeMillis() - strings[0].toLong()) < 15 * 24 * 60 * 60 * 1000L){
                strings[1].toLong()
            }else 0L
        }else 0L
    }

    fun setHistoryPlayTime(episodicDramaId: Long,positionTime: Long){
        MmkvUtil.put("VideoDetail_HistoryPlayTime_${episodicDramaId}", "${System.currentTimeMillis()}&${positionTime}")
    }
}
