/*
 * Defers one of many unrelated calls behind a single Runnable: the fields hold up to three untyped
 * arguments plus a kind code, and run() casts the arguments to the types that kind expects and
 * forwards them. Kind 0 loads an image with Glide. Kinds 12 to 14 run billing queries through
 * reflection and proxies, each gated and guarded by CrashGuard. Kinds 18 and 19 finish login
 * handlers. Kind 20 chains a task continuation. The rest forward straight to static helpers of
 * third-party SDKs, and any kind not matched by 0 to 28 falls to the last branch.
 */
package app.imageload

import app.fensatix.CrashGuard

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import billing.AdStatusNotifier
import billing.BillingVersion
import billing.CouponAnimationEndAction
import billing.CouponGuide
import billing.FontFileHelper
import billing.PlaceholderFragment
import billing.ProductInvocationHandler
import billing.RechargeHelper
import billing.RecordAdapter
import billing.SubscriptionHelper

import com.bumptech.glide.load.DecodeFormat

import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFb1rSDK_2
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFj1uSDK
import com.appsflyer.internal.AFj1uSDK_2
import com.bumptech.glide.Glide
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginHandlerAccess
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.b_2
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Ba
import com.inmobi.media.C0_2
import com.inmobi.media.L7_2
import com.inmobi.media.Ob
import com.inmobi.media.R7_2
import com.inmobi.media.Sb
import com.inmobi.media.T1_2
import com.inmobi.media.Z1_2
import com.inmobi.media.h6
import com.inmobi.media.i2_2
import com.inmobi.media.ia
import com.inmobi.media.jd
import com.inmobi.media.tc
import com.inmobi.media.w5_2
import com.inmobi.media.wc
import com.inmobi.media.yd
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ss.ttvideoengine.log.AppLogTOBVer2
import com.taurusx.tax.f.l0_2
import com.thinkup.core.common.o0m.o.o_2

import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * The primary constructor orders its parameters as target, arg1, arg2, kind. Nothing checks that
 * the arguments fit the kind, so a mismatch only shows up when run() casts them.
 */
class DispatchRunnable(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int
) : Runnable {

    /**
     * Accepts kind before arg2 and a String arg1, then reorders them into the primary constructor,
     * so callers can pass the arguments in that order.
     */
    constructor(target: Any?, arg1: String?, kind: Int, arg2: Any?) : this(target, arg1, arg2, kind)

    /**
     * Fixes kind to 3 and stores the map as target and the String as arg1, which matches the casts
     * in branch 3.
     */
    constructor(arg1: String?, target: Map<*, *>?, arg2: Sb?) : this(target, arg1, arg2, 3)

    override fun run() {
        val target = target
        val arg1 = arg1
        val arg2 = arg2

        // The casts use `as`, so an argument of the wrong type throws when run() executes. Casts
        // to nullable types let null through to the callee, while the non-null casts in branches
        // 0, 16, 18, 19 and 20 throw on null.
        when (kind) {
            0 -> {
                val imageView = target as ImageView
                // Width and height are read when the runnable executes, not when it was created,
                // so they reflect the layout at that moment.
                val width = imageView.width
                val height = imageView.height
                val imageUrl = arg1 as String?
                val drawable = arg2 as android.graphics.drawable.Drawable?
                if (imageView.isAttachedToWindow) {
                    val context = imageView.context
                    // Glide refuses to start a load for a destroyed activity, so returning here
                    // avoids that failure when the post runs late.
                    if (context is android.app.Activity &&
                        (context.isFinishing || context.isDestroyed)
                    ) {
                        return
                    }
                    // RGB_565 uses 2 bytes per pixel instead of 4. For example, a 200 by 200 view
                    // decodes to 80,000 bytes rather than 160,000, at the cost of alpha. The
                    // placeholder drawable may be null.
                    Glide.with(imageView)
                        .load(imageUrl)
                        .override(width, height)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(drawable)
                        .into(imageView)
                }
            }
            1 -> {
                C0_2.a(target as C0_2?, arg1 as (() -> Unit)?, arg2 as ((Any?) -> Unit)?)
            }
            2 -> {
                L7_2.a(target as L7_2?, arg1 as R7_2?, arg2 as android.view.ViewGroup?)
            }
            3 -> {
                Ob.c(arg1 as String?, target as MutableMap<String, Any>?, arg2 as Sb?)
            }
            4 -> {
                Z1_2.a(target as T1_2?, arg1 as Z1_2?, arg2 as android.os.Handler?)
            }
            5 -> {
                i2_2.a(target as i2_2?, arg1 as ViewGroup?, arg2 as yd?)
            }
            6 -> {
                ia.a(target as ia?, arg1 as h6?, arg2 as JSONObject?)
            }
            7 -> {
                jd.a(target as AdConfig.WebAssetCacheConfig?, arg1 as jd?, arg2 as Context?)
            }
            8 -> {
                tc.a(target as C0_2?, arg1 as tc?, arg2 as InMobiAdRequestStatus?)
            }
            9 -> {
                w5_2.a(target as w5_2?, arg1 as Ba?, arg2 as Context?)
            }
            10 -> {
                wc.b(target as InMobiUnifiedIdInterface?, arg1 as JSONObject?, arg2 as Error?)
            }
            11 -> {
                l0_2.z(target as Array<String>?, arg1 as Context?, arg2 as java.util.concurrent.CountDownLatch?)
            }
            12 -> {
                val helper = target as Ref.ObjectRef<RechargeHelper>?
                val product = arg1 as BillingVersion?
                val activity = arg2 as Context?
                if (!CrashGuard.isIgnored(PlaceholderFragment::class.java)) {
                    try {
                        // The query receives the subscription type, plus a FontFileHelper built
                        // from the product, the context and the constant 1.
                        helper!!.element!!.queryPurchases(RecordAdapter.SUBS, FontFileHelper(product, activity, 1))
                    } catch (throwable: Throwable) {
                        CrashGuard.report(PlaceholderFragment::class.java, throwable)
                    }
                }
            }
            13 -> {
                val guide = target as CouponGuide?
                val adType = arg1 as RecordAdapter?
                val success = arg2 as Runnable?
                if (!CrashGuard.isIgnored(CouponGuide::class.java)) {
                    try {
                        // Reflective query call with a proxied listener
                        val proxy = java.lang.reflect.Proxy.newProxyInstance(
                            guide!!.listenerClass.classLoader,
                            arrayOf(guide.listenerClass),
                            CouponAnimationEndAction(guide, adType, success)
                        )
                        val clientClass = guide.clientClass
                        val queryMethod = guide.queryMethod
                        // The client is read under a second guard keyed on the guide instance. If
                        // that guard is ignored or the read throws, client is null and the query
                        // below is still invoked with a null receiver.
                        val client = if (!CrashGuard.isIgnored(guide)) {
                            try {
                                guide.client
                            } catch (throwable: Throwable) {
                                CrashGuard.report(guide, throwable)
                                null
                            }
                        } else {
                            null
                        }
                        // A null adType throws at the `!!`, and the outer catch reports it under
                        // the CouponGuide class, so the query is not invoked.
                        AdStatusNotifier.invokeMethod(queryMethod, clientClass, client, adType!!.value, proxy)
                    } catch (throwable: Throwable) {
                        CrashGuard.report(CouponGuide::class.java, throwable)
                    }
                }
            }
            14 -> {
                val helper = target as SubscriptionHelper?
                val adType = arg1 as RecordAdapter?
                val success = arg2 as Runnable?
                if (!CrashGuard.isIgnored(SubscriptionHelper::class.java)) {
                    try {
                        // The proxy is the same as in branch 13, except that
                        // ProductInvocationHandler gets the ad type and the success runnable
                        // packed into one array.
                        val proxy = java.lang.reflect.Proxy.newProxyInstance(
                            helper!!.listenerClass.classLoader,
                            arrayOf(helper.listenerClass),
                            ProductInvocationHandler(helper, arrayOf(adType, success))
                        )
                        val clientClass = helper.clientClass
                        val queryMethod = helper.queryMethod
                        val client = if (!CrashGuard.isIgnored(helper)) {
                            try {
                                helper.client
                            } catch (throwable: Throwable) {
                                CrashGuard.report(helper, throwable)
                                null
                            }
                        } else {
                            null
                        }
                        // builderClass is read outside the inner guard, so a failure here goes to
                        // the outer catch and skips the query entirely.
                        val builderClass = helper.paramsBuilderClass
                        // Builds the query parameters reflectively: newBuilder -> set product type -> build
                        var params: Any? = null
                        // If the helper is ignored, or any builder step throws, params stays null
                        // and the query at the end still runs with null params.
                        if (!CrashGuard.isIgnored(helper)) {
                            try {
                                val paramsClass = helper.paramsClass
                                // newBuilder is invoked with a null receiver, that is as a static
                                // method on paramsClass. The builder returned by setting the
                                // product type, not the original builder, is the receiver for
                                // build.
                                val builder = AdStatusNotifier.invokeMethod(helper.newBuilderMethod, paramsClass, null)
                                val typedBuilder = AdStatusNotifier.invokeMethod(
                                    helper.setProductTypeMethod,
                                    builderClass,
                                    builder,
                                    adType!!.value
                                )
                                params = AdStatusNotifier.invokeMethod(helper.buildMethod, builderClass, typedBuilder)
                            } catch (throwable: Throwable) {
                                CrashGuard.report(helper, throwable)
                            }
                        }
                        // The query gets the client as receiver, with the built params and the
                        // listener proxy as arguments.
                        AdStatusNotifier.invokeMethod(queryMethod, clientClass, client, params, proxy)
                    } catch (throwable: Throwable) {
                        CrashGuard.report(SubscriptionHelper::class.java, throwable)
                    }
                }
            }
            15 -> {
                AFb1rSDK_2.f(target as AFb1rSDK?, arg1 as Context?, arg2 as android.content.Intent?)
            }
            // This branch casts arg2 to Throwable and arg1 to String, and passes them to values()
            // in that swapped order.
            16 -> {
                (target as AFd1iSDK).values(arg2 as Throwable, arg1 as String)
            }
            17 -> {
                AFj1uSDK_2.e(target as AFj1uSDK?, arg1 as com.appsflyer.internal.AFi1eSDK?, arg2 as Runnable?)
            }
            18 -> {
                val handler = target as CustomTabLoginMethodHandler
                val request = arg1 as LoginClient.Request
                val extras = arg2 as Bundle
                // The exchange step i runs first. If it throws a FacebookException, onComplete is
                // called once, with null extras and the exception.
                try {
                    // If onComplete throws a FacebookException on the success path after the code
                    // exchange has run, the catch calls onComplete a second time with the exception.
                    LoginHandlerAccess.i(handler, request, extras)
                    handler.onComplete(request, extras, null)
                } catch (exception: FacebookException) {
                    handler.onComplete(request, null, exception)
                }
            }
            19 -> {
                val handler = target as NativeAppLoginMethodHandler
                val request = arg1 as LoginClient.Request
                val extras = arg2 as Bundle
                // FacebookServiceException is caught first, so it gets its own branch even when it
                // would also match FacebookException.
                try {
                    // Steps i and o run in order with the same request and extras, and a failure
                    // in i skips o.
                    LoginHandlerAccess.i(handler, request, extras)
                    LoginHandlerAccess.o(handler, request, extras)
                } catch (exception: FacebookServiceException) {
                    val error = exception.requestError
                    // The request error's type, message and numeric code are passed on, with the
                    // code converted to a String.
                    LoginHandlerAccess.n(handler, request, error.errorType, error.errorMessage, java.lang.String.valueOf(error.errorCode))
                } catch (exception: FacebookException) {
                    // A plain FacebookException carries no structured error, so only its message
                    // is passed, with null type and code.
                    LoginHandlerAccess.n(handler, request, null, exception.message, null)
                }
            }
            20 -> {
                val callable = target as Callable<Task<Void>?>?
                val executor = arg1 as java.util.concurrent.Executor
                val source = arg2 as TaskCompletionSource<Any?>
                try {
                    // The callable's task is continued on the given executor. If call() throws,
                    // returns null (through the `!!`), or continueWith throws, the completion
                    // source receives that exception instead. Only Exception is caught, so an
                    // Error escapes run().
                    callable!!.call()!!.continueWith(executor, b_2(2, source))
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }
            21 -> {
                AppLogTOBVer2.a(target as AppLogTOBVer2?, arg1 as String?, arg2 as JSONObject?)
            }
            22 -> {
                // Branches 22 to 24 pass arg2 before arg1, so callers store these arguments in the
                // opposite order to the callee's parameters.
                o_2.b(
                    target as o_2?,
                    arg2 as android.content.SharedPreferences.OnSharedPreferenceChangeListener?,
                    arg1 as String?
                )
            }
            23 -> {
                com.unity3d.services.ads.operation.load.LoadOperationState.b(
                    target as com.unity3d.services.ads.operation.load.LoadOperationState?,
                    arg2 as com.unity3d.ads.UnityAds.UnityAdsLoadError?,
                    arg1 as String?
                )
            }
            24 -> {
                com.unity3d.services.core.properties.SdkProperties.a(
                    target as com.unity3d.ads.IUnityAdsInitializationListener?,
                    arg2 as com.unity3d.ads.UnityAds.UnityAdsInitializationError?,
                    arg1 as String?
                )
            }
            25 -> {
                com.unity3d.services.core.webview.WebView.a(
                    target as com.unity3d.services.core.webview.WebView?,
                    arg1 as String?,
                    arg2 as android.webkit.ValueCallback<String>?
                )
            }
            26 -> {
                com.vungle.ads.AnalyticsClient.c(
                    target as com.vungle.ads.internal.protos.Sdk.SDKError.Reason?,
                    arg1 as String?,
                    arg2 as com.vungle.ads.internal.util.LogEntry?
                )
            }
            27 -> {
                com.vungle.ads.internal.downloader.AssetDownloader.a(
                    target as com.vungle.ads.internal.downloader.DownloadRequest?,
                    arg1 as com.vungle.ads.internal.downloader.AssetDownloader?,
                    arg2 as com.vungle.ads.internal.downloader.AssetDownloadListener?
                )
            }
            28 -> {
                com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`.b(
                    target as com.vungle.ads.internal.load.BaseAdLoader?,
                    arg1 as com.vungle.ads.internal.downloader.DownloadRequest?,
                    arg2 as com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError?
                )
            }
            else -> {
                // Any kind outside 0 to 28, negatives included, reaches this branch and is cast to
                // its types.
                com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`.b(
                    target as com.vungle.ads.internal.load.DefaultAdLoader?,
                    arg1 as com.vungle.ads.internal.model.Placement?,
                    arg2 as com.vungle.ads.internal.network.Response<com.vungle.ads.internal.model.AdPayload>?
                )
            }
        }
    }
}
