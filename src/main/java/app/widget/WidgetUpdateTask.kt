/*
 * Runnable that defers one of several callbacks carrying an int and an object, picked by kind.
 * Kinds 0 to 4 and the fallback pass statusCode and request on to a result receiver, helper calls
 * or an engagement callback. Kind 5 does blocking network work: it fetches a hot ranking list over
 * HTTP with headers stored in preferences and parses it with Gson. It then gives the items, the
 * RemoteViews and statusCode to G_2.q, so it has to run off the main thread.
 */
package app.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import browser.EngagementCallback
import com.blankj.utilcode.util.GsonUtils
import com.facebook.internal.G_2
import com.google.gson.reflect.TypeToken
import com.inmobi.media.Ba
import com.inmobi.media.w1_2
import com.lorvoza.lang.movie.bean.RankPageBean
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.preRender.PreRenderController
import com.ss.ttvideoengine.strategy.preload.PreloadSync

import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL

// 按 kind 分发到不同的任务
class WidgetUpdateTask : Runnable {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val statusCode: Int
    @JvmField val request: Any?

    constructor(target: Any?, statusCode: Int, request: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.statusCode = statusCode
        this.request = request
    }

    /**
     * Same fields as the constructor above, with request and statusCode swapped in the parameter
     * list.
     */
    constructor(target: Any?, request: Any?, statusCode: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.request = request
        this.statusCode = statusCode
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as ResultForwarder).receiver.onResult(statusCode, request as Serializable?)
            }
            1 -> {
                w1_2.a(target as w1_2, request as Ba?, statusCode)
            }
            2 -> {
                TTVideoEngineImpl.c(target as TTVideoEngineImpl, request as View?, statusCode)
            }
            3 -> {
                PreRenderController.a(target as PreRenderController, statusCode, request as com.ss.ttvideoengine.utils.Error?)
            }
            4 -> {
                PreloadSync.a(target as PreloadSync, statusCode, request as String?)
            }
            5 -> {
                // 请求热门排行并更新小组件
                val context = target as Context?
                val result = ArrayList<Any?>()

                try {
                    val conn = URL("https://content.app.example/cdp/compilations/rank?type=hot").openConnection() as HttpURLConnection
                    // Five-second connect and read timeouts bound how long the worker blocks. A
                    // timeout lands in the catch and leaves the list empty.
                    conn.connectTimeout = 5000
                    conn.readTimeout = 5000

                    // 从 SharedPreferences 里读取 requestHeader
                    val json = context!!.getSharedPreferences("widget_configs", 0).getString("requestHeader", "{}") ?: "{}"
                    // The stored headers are a JSON object of string pairs, and a missing entry
                    // gives "{}". Malformed or null JSON falls back to no headers instead of
                    // aborting the request.
                    val map: Map<String, String> = try {
                        GsonUtils.fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type)!!
                    } catch (e: Exception) {
                        emptyMap()
                    }
                    // Each pair is set before the stream is opened; setRequestProperty replaces
                    // any earlier value for the same key.
                    for (e in map.entries) {
                        conn.setRequestProperty(e.key, e.value)
                    }

                    // Reading inputStream performs the request. An HTTP error status of 400 or
                    // above throws IOException here, which the catch below handles.
                    val response = conn.inputStream.bufferedReader().use { it.readText() }
                    val rankPageBean = GsonUtils.fromJson(response, RankPageBean::class.java)

                    if (rankPageBean != null) {
                        // A null list in the parsed bean adds nothing, so the result stays empty.
                        result.addAll(rankPageBean.compilationsInfoList ?: emptyList())
                    }
                } catch (e: Exception) {
                    // A failure is only printed. The widget is still updated below with whatever
                    // was collected, which may be an empty list.
                    e.printStackTrace()
                }

                Log.d("HotWidgetProvider", "updateWidget: $result")

                G_2.q(result, context, request as RemoteViews?, statusCode)
            }
            else -> {
                (target as EngagementCallback).onGreatestScrollPercentageIncreased(statusCode, request as Bundle?)
            }
        }
    }
}
