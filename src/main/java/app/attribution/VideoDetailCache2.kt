/*
 * Singleton that keeps the last video detail in memory and a per-fakeId detail map restored from
 * MMKV on first access. It also offers helpers to save play time and to book or cancel a
 * compilation reservation. loadVideoDetail may first show a notification permission dialog. It
 * then runs loadCompilation on an IO coroutine, whose success comes back on the main thread
 * through SdkInitTask type 1.
 */
package app.attribution

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.protobuf.q0_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import api.ResultCallback
import com.lorvoza.lang.utils.stroage.MmkvUtil
import app.bindemail.NotificationPermissionDialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.VideoDetailDataBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 视频详情缓存门面.
 */
internal object VideoDetailCache2 {
    /**
     * The IO scope is created on first use and is not tied to any screen's lifecycle, so a request
     * continues after its caller goes away.
     */
    private val scope = lazy { CoroutineScope(Dispatchers.IO) }
    var cachedDetail: VideoDetailDataBean? = null

    /** 按 fakeId 持久化的详情（离线时使用），启动时从 KEY_VIDEO_DETAIL_DATA 读回 */
    var videoDetails = mutableMapOf<String, VideoDetailDataBean>()

    /**
     * Runs on first access to the object. An empty or blank stored string keeps the empty map;
     * otherwise the Gson-parsed map replaces it entirely.
     */
    init {
        val str = MmkvUtil.getString("KEY_VIDEO_DETAIL_DATA", "")
        if (!str.isNullOrBlank()) {
            videoDetails =
                GsonUtils.fromJson(str, object : TypeToken<MutableMap<String, VideoDetailDataBean>>() {}.type)
        }
    }
    val listeners = ArrayList<CompilationRecordBean>()
    val detailMap = ConcurrentHashMap<Any, Any?>()
    val historyMap = ConcurrentHashMap<Any, Any?>()

    /** z 为真且通知权限未开启时弹窗提示，随后发起合集请求 */
    fun loadVideoDetail(z: Boolean, l: Long, dataCallback: ResultCallback) {
        // Permission is checked only when z is true, which books rather than cancels. The dialog
        // is shown without waiting for the user, so the request below starts straight away.
        if (z) {
            val application = c_2.h()
            val notificationManagerCompat = NotificationManagerCompat.from(application)
            val compatApp = notificationManagerCompat.areNotificationsEnabled()
            if (!compatApp) {
                val dialog = NotificationPermissionDialogFragment({}, {}, false)
                val topActivity = q0_2.h() as AppCompatActivity
                val fragmentManager: FragmentManager = topActivity.supportFragmentManager
                val dialog2: DialogFragment = dialog
                dialog2.show(fragmentManager, "NotificationPermissionDialog")
            }
        }
        scope.value.launch {
            loadCompilation(
                forceRefresh = z,
                compilationId = l,
                callback = dataCallback
            )
        }
    }

    /** 从缓存中查找指定 fakeId 的详情数据 */
    fun findCachedDetail(fakeId: String): VideoDetailDataBean? {
        // Returns cachedDetail only when it has videoTitleLiveData and that fakeId equals the
        // argument. For example, a cached "a1" is returned for "a1", and "b2" gets null.
        val it = cachedDetail ?: return null
        val videoTitleLiveData = it.videoTitleLiveData
        val liveData = videoTitleLiveData ?: run { return null }
        val fakeId2 = liveData.fakeId
        val fakeId = fakeId
        if (fakeId2 == fakeId) {
            return cachedDetail
        }
        return null
    }

    /** 持久化历史播放时间 */
    fun saveHistoryPlayTime(l: Long, l1: Long) {
        val appointmentId = l
        // One key per id, holding "<save time in ms>&<play time>". For example, id 42 with play
        // time 3000, saved at time T, stores "T&3000" under VideoDetail_HistoryPlayTime_42.
        val string = "VideoDetail_HistoryPlayTime_$appointmentId"
        val k = string
        val v = java.lang.System.currentTimeMillis().toString() + "&" + l1
        MmkvUtil.put(k, v)
    }
}
