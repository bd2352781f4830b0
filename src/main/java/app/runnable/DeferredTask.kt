/*
 * Runs one of fourteen actions picked by taskType. Each action casts the four untyped constructor
 * values to the types it needs and passes them on. Branch 0 hands an event to a transport backend
 * and reports the result through a schedule callback. Branches 5 and 6 and the final else branch
 * wrap their main work so that a Throwable goes to n4.a_2.a instead of escaping. The rest forward
 * straight to one static call. The caller must build the task with the slot order its taskType
 * expects, or run throws on a failed cast.
 */
package app.runnable

import android.content.Context
import android.webkit.WebView
import b4.j_2
import b4.k_2
import b4.l_2
import b4.s_2
import b4.t_2
import com.facebook.internal.S_2
import com.facebook.q_2
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A7_2
import com.inmobi.media.L4
import com.inmobi.media.Oc
import com.inmobi.media.Pc
import com.inmobi.media.f6_2
import com.inmobi.media.h_2
import com.inmobi.media.m6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.thinkup.basead.webtemplet.o.n_2
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload
import e4.d_2
import h4.f_2
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import org.json.JSONObject

class DeferredTask(
    val taskType: Int,
    val owner: Any?,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val extraArg: Any?,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // These casts sit outside the try, so a wrong or null value throws out of run and
                // the callback is never called.
                val transportContext = primaryArg as TransportContext
                val callback = secondaryArg as TransportScheduleCallback
                val eventInternal = extraArg as EventInternal
                val scheduler = owner as DefaultScheduler
                try {
                    // A backend name with no registered backend is not thrown. It is logged and
                    // reported to the callback as an IllegalArgumentException with the same
                    // message.
                    val transportBackend = scheduler.c.get(transportContext.getBackendName())
                    if (transportBackend == null) {
                        val msg = "Transport backend '" + transportContext.getBackendName() + "' is not registered"
                        DefaultScheduler.f.warning(msg)
                        callback.onSchedule(IllegalArgumentException(msg))
                    } else {
                        // Decoration happens before the critical section, so only the persist and
                        // schedule steps run inside it.
                        val decorated = transportBackend.decorate(eventInternal)
                        // The critical section stores the event and schedules its upload.
                        scheduler.e.runCriticalSection {
                            scheduler.d.persist(transportContext, decorated)
                            scheduler.a.schedule(transportContext, 1)
                            null
                        }
                        // A null argument tells the callback that scheduling succeeded. If
                        // anything above throws, the catch passes that exception to the callback
                        // instead.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    DefaultScheduler.f.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            1 -> {
                // These are nullable casts: a null slot is passed on as null, while a value of
                // another type throws ClassCastException from run.
                val eventCode = secondaryArg as JSONObject?
                val mediationName = extraArg as String?
                A7_2.a(owner as String?, primaryArg as A7_2?, eventCode, mediationName)
            }
            2 -> {
                val screenshotInfo = secondaryArg as Pc?
                val adSize = extraArg as L4?
                Oc.b(owner as h_2?, primaryArg as AdConfig?, screenshotInfo, adSize)
            }
            3 -> {
                val accountId = secondaryArg as String?
                val callback = extraArg as f6_2?
                m6_2.a(owner as m6_2?, primaryArg as Context?, accountId, callback)
            }
            4 -> {
                val accountId = secondaryArg as String?
                val extras = extraArg as JSONObject?
                InMobiSdk.a(owner as Context?, primaryArg as SdkInitializationListener?, accountId, extras)
            }
            5 -> {
                // These casts are outside the try below, so a mismatched type escapes run rather
                // than reaching n4.a_2.a.
                val transformer = owner as k_2?
                val completionHandler = primaryArg as Runnable?
                val skuType = secondaryArg as s_2?
                val list = extraArg as MutableList<*>?
                if (!n4.a_2.b(k_2::class.java)) {
                    try {
                        // Builds a dynamic proxy that implements the single interface held in
                        // transformer.e and is loaded by that interface's own class loader. Its
                        // calls go to a j_2 handler built from the transformer and the completion
                        // handler.
                        val listenerProxy = Proxy.newProxyInstance(
                            transformer!!.e.getClassLoader(),
                            arrayOf<Class<*>>(transformer.e),
                            j_2(transformer, completionHandler!!)
                        )
                        // A null or non-ArrayList list throws here and ends in the catch, so t_2.n
                        // is not called.
                        val params = transformer.k.a(skuType!!, list as ArrayList<String>)
                        val clientClass = transformer.b
                        val queryMethod = transformer.i
                        // client stays null when n4.a_2.b is true for this transformer or when
                        // reading transformer.a throws. t_2.n is still called with the null
                        // client.
                        var client: Any? = null
                        if (!n4.a_2.b(transformer)) {
                            try {
                                client = transformer.a
                            } catch (e: Throwable) {
                                n4.a_2.a(transformer, e)
                            }
                        }
                        t_2.n(queryMethod, clientClass, client, params, listenerProxy)
                    } catch (e: Throwable) {
                        n4.a_2.a(k_2::class.java, e)
                    }
                }
            }
            6 -> {
                // This follows the same flow as branch 5, except that the completion handler goes
                // to j_2 inside a one-element array and params come from transformer.e.
                val transformer = owner as l_2?
                val completionHandler = primaryArg as Runnable?
                val productType = secondaryArg as s_2?
                val list = extraArg as MutableList<*>?
                if (!n4.a_2.b(l_2::class.java)) {
                    try {
                        val listenerProxy = Proxy.newProxyInstance(
                            transformer!!.n.getClassLoader(),
                            arrayOf<Class<*>>(transformer.n),
                            j_2(transformer, arrayOf<Any?>(completionHandler!!))
                        )
                        val params = transformer.e(productType!!, list as ArrayList<String>)
                        // When params is null the branch ends here: the proxy is built but never
                        // passed to t_2.n.
                        if (params != null) {
                            val clientClass = transformer.b
                            val queryMethod = transformer.v
                            var client: Any? = null
                            if (!n4.a_2.b(transformer)) {
                                try {
                                    client = transformer.a
                                } catch (e: Throwable) {
                                    n4.a_2.a(transformer, e)
                                }
                            }
                            t_2.n(queryMethod, clientClass, client, params, listenerProxy)
                        }
                    } catch (e: Throwable) {
                        n4.a_2.a(l_2::class.java, e)
                    }
                }
            }
            7 -> {
                VungleInitializer.a(owner as Context?, primaryArg as String?, secondaryArg as VungleInitializer?, extraArg as X6.k_2?)
            }
            8 -> {
                `BaseAdLoader$assetDownloadListener$1`.a(
                    owner as File?,
                    primaryArg as `BaseAdLoader$assetDownloadListener$1`?,
                    secondaryArg as DownloadRequest?,
                    extraArg as BaseAdLoader?
                )
            }
            9 -> {
                `MraidJsLoader$downloadJs$1$2`.b(
                    owner as File?,
                    primaryArg as File?,
                    secondaryArg as AdPayload?,
                    extraArg as File?
                )
            }
            10 -> {
                `MraidJsLoader$downloadJs$1$2`.a(
                    owner as AssetDownloadListener.DownloadError?,
                    primaryArg as DownloadRequest?,
                    secondaryArg as AdPayload?,
                    extraArg as File?
                )
            }
            11 -> {
                // primaryArg is passed on uncast, so it may hold any type.
                n_2.d(owner as n_2?, primaryArg, secondaryArg as String?, extraArg as String?)
            }
            12 -> {
                n_2.a(owner as n_2?, primaryArg as WebView?, secondaryArg as String?, extraArg as String?)
            }
            else -> {
                // As in branch 5, these casts run before the try, so a wrong type escapes run.
                val viewData = owner as JSONObject?
                val buttonText = primaryArg as String?
                val listener = secondaryArg as f_2?
                val pathId = extraArg as String?
                if (!n4.a_2.b(f_2::class.java)) {
                    try {
                        // Each value must be non-null. checkNotNull throws IllegalStateException,
                        // which the outer catch passes to n4.a_2.a.
                        checkNotNull(viewData)
                        checkNotNull(buttonText)
                        checkNotNull(listener)
                        checkNotNull(pathId)
                        // The inner catch swallows any Exception, including an empty predictions
                        // array at predictions[0]. Only Errors and other non-Exception Throwables
                        // reach the outer catch.
                        try {
                            // The string from S_2.m(q_2.a()) is lowercased with the device's
                            // default locale and passed to both feature builders.
                            val lowerCase = S_2.m(q_2.a()).lowercase(Locale.getDefault())
                            val denseFeatures = h4.a_2.c(lowerCase, viewData)
                            val textFeature = h4.a_2.e(buttonText, listener.d, lowerCase)
                            // A null dense feature vector skips prediction entirely, so nothing is
                            // recorded for pathId.
                            if (denseFeatures != null) {
                                val predictions = e4.f_2.f(d_2.MTML_APP_EVENT_PREDICTION, arrayOf(denseFeatures), arrayOf(textFeature))
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    // The first prediction is recorded for pathId whatever it is.
                                    // Only a result other than "other" also goes to h4.a_2.j with
                                    // the button text and the features.
                                    h4.b_2.a(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        h4.a_2.j(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e2: Exception) {
                            // ignored
                        }
                    } catch (e: Throwable) {
                        n4.a_2.a(f_2::class.java, e)
                    }
                }
            }
        }
    }
}
