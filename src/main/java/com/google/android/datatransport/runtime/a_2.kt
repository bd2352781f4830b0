package com.google.android.datatransport.runtime

import adapter.ItemViewTypeResolver
import app.ui2.ResultCallback
import app.fensatix.CrashGuard
import app.dialog.DialogQueue
import events.EventFlags
import app.events.ResultHelper
import viewtree.OnApplyViewInsetsListener
import viewtree.ViewInsets
import android.content.Context
import android.os.Build
import android.text.Editable
import android.view.View
import com.facebook.internal.u_2
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.bean.RankListBean
import com.lorvoza.lang.movie.model.DevModel
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.vungle.ads.internal.ui.AdActivity
import com.vungle.ads.internal.util.FileUtility
import java.io.InputStream
import java.io.ObjectInputStream
import java.nio.charset.Charset

/**
 * Shared callback implementation; [a] selects which behaviour the methods perform.
 */
class a_2(@JvmField val a: Int) : TransportScheduleCallback,
    ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any, Any>,
    OnApplyViewInsetsListener, ResultCallback, INativeTokenGeneratorListener, IInvocationCallbackInvoker,
    FileUtility.ObjectInputStreamProvider, u_2, ItemViewTypeResolver {
    /**
     * Any a other than 11 takes this cast, so an object that is not a
     * MessagingClientEventExtension throws ClassCastException; 11 encodes the report as JSON in
     * UTF-8 bytes.
     */
    override fun apply(param1Any: Any): Any {
        if (a != 11)
            return (param1Any as MessagingClientEventExtension).toByteArray()
        param1Any as CrashlyticsReport
        return DataTransportCrashlyticsReportSender.c.reportToJson(param1Any).toByteArray(
            Charset.forName("UTF-8"))
    }

    /**
     * Only absolute sizes are wrapped as clamped; every other corner size comes back unchanged.
     */
    override fun apply(param1CornerSize: CornerSize): CornerSize {
        var cornerSize = param1CornerSize
        if (param1CornerSize is AbsoluteCornerSize) {
            cornerSize = ClampedCornerSize.createFromCornerSize(param1CornerSize)
        }
        return cornerSize
    }

    /**
     * The incoming task is never inspected: 9 and 10 return an already-completed task with a null
     * result, 12 returns 403, any other value returns -1.
     */
    override fun then(param1Task: Task<Any?>): Any? {
        return when (a) {
            9 -> Tasks.forResult(null)
            10 -> Tasks.forResult(null)
            12 -> 403
            else -> -1
        }
    }

    override fun handle(paramProvider: Provider<Any?>) {}

    override fun provideObjectInputStream(paramInputStream: InputStream): ObjectInputStream {
        return FileUtility.a(paramInputStream)
    }

    /**
     * Only 15 uses the BaseActivity insets; every other value goes to AdActivity.
     */
    override fun onApplyWindowInsets(paramView: View, paramInsets: ViewInsets): ViewInsets {
        if (a != 15)
            return AdActivity.a(paramView, paramInsets)
        return BaseActivity.applyStatusBarInsets(paramView, paramInsets)
    }

    override fun onReady(param1String: String) {
        InMemoryTokenStorage.a(param1String)
    }

    override fun invokeCallback(paramInvocation: Invocation) {
        SharedInstances.a(paramInvocation)
    }

    /**
     * list[position] must hold the bean type that matches a, or the cast throws
     * ClassCastException.
     */
    override fun resolveViewType(position: Int, list: List<*>): Int {
        when (a) {
            27 -> {
                var type = -1
                when ((list[position] as HomeTabListBean).type) {
                    1 -> type = 1
                    2 -> type = 2
                    3 -> type = 3
                    // Home tab types 4 and 9 share view type 4; any type outside 1 to 9 yields -1.
                    4, 9 -> type = 4
                    5 -> type = 5
                    6 -> type = 6
                    7 -> type = 7
                    8 -> type = 8
                }
                return type
            }
            28 -> {
                // Only rank type 1 maps to 1; every other type maps to 0.
                val type = if ((list[position] as RankListBean).type != 1) {
                    0
                } else {
                    1
                }
                return type
            }
            else -> {
                // imgUrl wins over coverImgUrl; an item with neither gets type 3.
                val type = if ((list[position] as InboxBean).imgUrl != null) {
                    1
                } else if ((list[position] as InboxBean).coverImgUrl != null) {
                    2
                } else {
                    3
                }
                return type
            }
        }
    }

    /**
     * Both branches are skipped while CrashGuard reports EventFlags as crashing, and a throw from
     * set goes to CrashGuard instead of the caller.
     */
    override fun a(enabled: Boolean) {
        if (enabled) {
            if (!CrashGuard.isIgnored(EventFlags::class.java)) {
                try {
                    EventFlags.enabled.set(true)
                } catch (e: Throwable) {
                    CrashGuard.report(EventFlags::class.java, e)
                }
            }
        } else {
            if (!CrashGuard.isIgnored(EventFlags::class.java)) {
                try {
                    EventFlags.enabled.set(false)
                } catch (e: Throwable) {
                    CrashGuard.report(EventFlags::class.java, e)
                }
            }
        }
    }

    override fun countLength(paramEditable: Editable?): Int {
        // A null editable counts as length 0.
        return paramEditable?.length ?: 0
    }

    override fun onSchedule(paramException: Exception?) {}

    override fun processRegistrar(param1ComponentRegistrar: ComponentRegistrar): List<Component<*>> {
        return param1ComponentRegistrar.getComponents()
    }

    override fun extract(paramContext: Context): String {
        when (a) {
            3 -> {
                val applicationInfo = paramContext.applicationInfo
                return if (applicationInfo != null) {
                    applicationInfo.targetSdkVersion.toString()
                } else {
                    ""
                }
            }
            4 -> {
                val applicationInfo = paramContext.applicationInfo
                // minSdkVersion exists only from API 24, so older devices get an empty string.
                return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    applicationInfo.minSdkVersion.toString()
                } else {
                    ""
                }
            }
            5 -> {
                val sdkVersion = Build.VERSION.SDK_INT
                val packageManager = paramContext.packageManager
                // Checks run in this order, so a device reporting several features gets the first
                // match; embedded is only checked on API 26 and above.
                val str = if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (sdkVersion >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else {
                    ""
                }
                return str
            }
            else -> {
                // When no installer is recorded, this yields an empty string.
                val str = paramContext.packageManager.getInstallerPackageName(paramContext.packageName)
                return if (str != null) {
                    FirebaseCommonRegistrar.a(str)
                } else {
                    ""
                }
            }
        }
    }

    override fun onResult(any: Any?) {
        when (a) {
            16 -> BaseActivity.onRetainDialogDone(any as Void?)
            17 -> BaseActivity.handleDialogEvent(any as String?)
            18 -> DevModel.consumeInteger(any as Int?)
            19 -> DevModel.consumeIntegerSecond(any as Int?)
            25 -> {
                // pending is cleared before the login restarts, so that call sees no pending
                // result.
                ResultHelper.pending = false
                UserConfigs.reStartDeviceLogin()
            }
            else -> {
                // showing is cleared before m_showNext runs, so that call sees no dialog as
                // showing.
                DialogQueue.showing = false
                DialogQueue.m_showNext()
            }
        }
    }
}
