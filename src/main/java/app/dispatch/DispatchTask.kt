/*
 * Packs many unrelated small jobs into one Runnable so each can be posted to a handler, executor
 * or timer. The integer kind chosen at construction selects a branch of run(), and target and arg
 * are cast to whatever that branch expects. Callers must pair kind with matching object types,
 * because a mismatch fails with ClassCastException when the task runs, not when it is built. Only
 * the final branch changes the task itself: it replaces target with each task it pulls from a
 * BoundedDispatcher, so the same instance can be re-dispatched. Kind 0 is the timer task that
 * SelectRegisterFunction schedules for select timeouts.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.view.SurfaceHolder
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.work.impl.workers.ConstraintTrackingWorker
import anim.AnimListener
import anim.AnimUpdateListener
import banner.RevealView
import callbacks.FontCallback
import callbacks.InterceptorChainCallback
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.android.billingclient.api.F_2
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.common.util.concurrent.ListenableFuture
import com.opensource.svgaplayer.SVGAImageView
import concurrency.BoundedDispatcher
import constraints.ConstraintController
import consumers.ValueConsumer
import coroutine.CoroutineHelpers
import coroutine.Dispatcher
import coroutine.SuspendedContinuation
import dispatch.HandlerDispatcher
import errors.ErrorCode
import errors.ErrorReporter
import events.EventHost
import events.PendingEvent
import executor.ThreadConfig
import fonts.FontRequestHolder
import ignite.IgniteAuthenticator
import ignite.IgniteVersionCallback
import ignitemodel.IgniteVersionInfo
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import lifecycle.ActivityTracker
import logging.Logger
import org.json.JSONObject
import player.PlayerController
import purchases.PurchasesListener
import router.InterceptorRegistry
import routerexceptions.InterceptException
import routersync.CancelableLatch
import scheduling.EntryRegistry
import scheduling.ScheduledEntry
import screen.RevealHost
import serial.SerialRunner
import signalcallbacks.SignalsCallback
import signals.SignalsResult
import store.ProductDetailsListener
import util2.ViewUtils
import svga.CacheWriteTask
import svga.SvgaCache
import svga.VideoEntity
import threading.MainThread
import toast.ActivityStack
import toast.ActivityToast
import toast.NotificationToast
import toast.SafeToast
import toast.SystemToast
import toast.ToastParams
import toast.Toaster
import toastapi.ToastHandle
import toaststyle.DefaultToastStyle
import trackers.ConstraintTracker
import workmodel.WorkSpecRecord
import workscheduler.DelayedWorkScheduler

/** Runs one of several small tasks; [kind] picks which one. */
class DispatchTask(@JvmField val kind: Int, @JvmField var target: Any?, @JvmField val arg: Any?) : Runnable {

    // Same as the primary constructor, with the two objects given in reverse order.
    constructor(kind: Int, arg: Any?, target: Any?, reversed: Boolean) : this(kind, target, arg)

    /**
     * Runs the branch for kind once and returns nothing. Branches that do not catch their own
     * exceptions let them reach whoever runs this task.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Fired by the timer that SelectRegisterFunction sets up: offers the timeout clause to
            // the select with Unit as its result, and trySelect decides whether the select takes
            // it.
            0 -> (target as SelectorImpl<*>).trySelect(arg as TimeoutClause, Unit)
            1 -> {
                // When the provider is not connected, the service is not called and version info
                // (1, "", false) is used; the same value is the fallback when fetching or parsing
                // fails.
                val provider = arg as IgniteAuthenticator
                val info: IgniteVersionInfo = if (!provider.isConnected()) {
                    IgniteVersionInfo(1, "", false)
                } else {
                    try {
                        // The service's version string is parsed as JSON, and the object is passed
                        // to d_2.d, whose return value becomes the info.
                        val json = JSONObject(provider.service.version())
                        com.bumptech.glide.d_2.d(json)
                    } catch (e: Exception) {
                        // Any exception here, malformed JSON included, is reported and logged
                        // rather than thrown, so the info is still stored and the callback still
                        // posted.
                        ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e)
                        Logger.error(
                            "%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                            "IgniteAuthenticationComponent",
                            e.toString()
                        )
                        IgniteVersionInfo(1, "", false)
                    }
                }
                // The info is stored before the callback is posted, so the callback runs on the
                // main thread after the new value is in place.
                provider.versionInfo = info
                MainThread.handler.post(target as IgniteVersionCallback)
            }
            2 -> {
                // When the holder has no callback, the retrieved typeface is dropped.
                val callback = (target as FontRequestHolder).callback as FontCallback?
                callback?.onFontRetrieved(arg as Typeface)
            }
            // Hands arg to the consumer unchanged, null included.
            3 -> (target as ValueConsumer<Any?>).accept(arg)
            4 -> {
                // Shows one toast built from params after cancelling the last one shown through
                // this Toaster. The previous handle is reachable only through a weak reference, so
                // an absent or collected one is skipped.
                val provider = arg as Toaster
                val ref = provider.toastRef
                val previous = if (ref != null) ref.get() as ToastHandle? else null
                previous?.cancel()
                val activity = ActivityStack.getInstance().topActivity
                val apiVersion = Build.VERSION.SDK_INT
                val canDrawOverlays = Settings.canDrawOverlays(provider.application)
                val params = target as ToastParams
                val toast: ToastHandle
                // The overlay permission is checked first and gives an ActivityToast on the
                // application context. Otherwise a live top activity gets an ActivityToast of its
                // own, and without one the choice depends on the API level and on whether
                // notifications are enabled.
                if (canDrawOverlays) {
                    toast = ActivityToast(provider.application)
                } else if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    val context2 = provider.application
                    // On API level 25 exactly, SafeToast is used and the notification check is
                    // skipped.
                    if (apiVersion == 25) {
                        toast = SafeToast(context2)
                    } else {
                        var notificationsEnabled = true
                        // From API level 29 on no check is made and notifications count as
                        // enabled. Levels 24 to 28 ask NotificationManager, and older levels reach
                        // checkOpNoThrow through reflection.
                        if (apiVersion < 29) {
                            val context: Context = provider.application
                            notificationsEnabled = if (apiVersion >= 24) {
                                context.getSystemService(NotificationManager::class.java).areNotificationsEnabled()
                            } else {
                                val appOps = context.getSystemService("appops") as AppOpsManager?
                                try {
                                    val method = appOps!!.javaClass.getMethod(
                                        "checkOpNoThrow",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        String::class.java
                                    )
                                    val op = appOps.javaClass.getDeclaredField("OP_POST_NOTIFICATION")
                                        .get(Int::class.javaObjectType) as Int
                                    // Notifications count as enabled only when the reflective call
                                    // returns 0 for this app's uid and package name.
                                    method.invoke(appOps, op, context.applicationInfo.uid, context.packageName) as Int == 0
                                } catch (e: Exception) {
                                    // Any reflection failure counts as enabled, which leads to
                                    // SystemToast.
                                    e.printStackTrace()
                                    true
                                }
                            }
                        }
                        // Example: API level 27 with notifications turned off yields
                        // NotificationToast; with them on, it yields SystemToast.
                        toast = if (notificationsEnabled) SystemToast(context2) else NotificationToast(context2)
                    }
                } else {
                    toast = ActivityToast(activity)
                }
                // Styled views are left out where the platform no longer shows custom toast views.
                val skip = toast !is ActivityToast &&
                        Build.VERSION.SDK_INT >= 30 &&
                        provider.application.applicationInfo.targetSdkVersion >= 30 &&
                        (if (Build.VERSION.SDK_INT >= 30) {
                            // If CompatChanges cannot be found or invoked, the check yields false,
                            // so skip is false and the styled view is still built.
                            try {
                                val clazz = Class.forName("android.app.compat.CompatChanges")
                                val method = clazz.getMethod("isChangeEnabled", Long::class.javaPrimitiveType)
                                method.isAccessible = true
                                java.lang.Boolean.parseBoolean(
                                    method.invoke(null, 147798919L).toString()
                                )
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                                false
                            } catch (e: InvocationTargetException) {
                                e.printStackTrace()
                                false
                            } catch (e: NoSuchMethodException) {
                                e.printStackTrace()
                                false
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                                false
                            }
                        } else true)
                // Both branches update toastRef before show(), so the next kind 4 task can cancel
                // this toast.
                if (skip) {
                    provider.toastRef = WeakReference(toast)
                    toast.setDuration(params.duration)
                    toast.setText(params.text as CharSequence?)
                    toast.show()
                } else {
                    params.style as DefaultToastStyle
                    val context3 = provider.application
                    // Sizes are converted with the current display metrics. At a density of 2.0
                    // and a font scale of 1.0, the text is 28 px, the padding is 48 px left and
                    // right and 32 px top and bottom, the corner radius is 20 px and the elevation
                    // is 6 px.
                    val textView = TextView(context3).apply {
                        id = android.R.id.message
                        gravity = 17
                        setTextColor(-285212673)
                        // The SP value is converted to pixels first and then set in pixel units,
                        // which matches setting 14 sp directly.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                14.0f,
                                context3.resources.displayMetrics
                            )
                        )
                        val h = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24.0f,
                            context3.resources.displayMetrics
                        ).toInt()
                        val v = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16.0f,
                            context3.resources.displayMetrics
                        ).toInt()
                        setPaddingRelative(h, v, h, v)
                        layoutParams = ViewGroup.LayoutParams(-2, -2)
                        background = GradientDrawable().apply {
                            setColor(-1291845632)
                            cornerRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10.0f,
                                context3.resources.displayMetrics
                            )
                        }
                        z = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            3.0f,
                            context3.resources.displayMetrics
                        )
                    }
                    // View, gravity and margins are set first; duration, text and show() then
                    // follow in the same order as in the plain branch.
                    toast.setView(textView)
                    toast.setGravity(17, 0, 0)
                    toast.setMargin(0.0f, 0.0f)
                    provider.toastRef = WeakReference(toast)
                    toast.setDuration(params.duration)
                    toast.setText(params.text as CharSequence?)
                    toast.show()
                }
            }
            5 -> {
                // When preventNetwork is set, network access on this thread kills the process. The
                // policy is installed before the task runs and is not reset afterwards.
                val provider = arg as ThreadConfig
                if (provider.preventNetwork) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                // Any Throwable from the task, errors included, goes to uncaughtHandler instead of
                // leaving run().
                try {
                    (target as Runnable).run()
                } catch (e: Throwable) {
                    provider.uncaughtHandler.handle(e)
                }
            }
            // Here target holds the event and arg holds the host whose dispatcher delivers it.
            6 -> (arg as EventHost).dispatcher.deliver(target as PendingEvent)
            7 -> {
                // The view's g_2 value is copied into the video item before setVideoItem, so the
                // item already carries it when the view takes it.
                val view = target as SVGAImageView
                val antiAlias = view.g_2
                val videoItem = arg as VideoEntity
                videoItem.antiAlias = antiAlias
                view.setVideoItem(videoItem)
                val svgaDrawable = SVGAImageView.a(view)
                // The drawable lookup can return null, and then the view's scale type is not
                // copied.
                if (svgaDrawable != null) {
                    svgaDrawable.scaleType = view.scaleType
                }
                if (view.h) view.d()
            }
            8 -> {
                val str = (arg as CacheWriteTask).cacheKey
                val sb = StringBuilder()
                // The directory is created only when it is missing and the cache dir is not "/".
                // The result of mkdirs() is not checked, so a directory that still does not exist
                // makes file creation below throw, and the file is then deleted.
                if (SvgaCache.cacheDir != "/") {
                    val file = File(SvgaCache.cacheDir)
                    if (!file.exists()) file.mkdirs()
                }
                // The file path comes from a helper given the builder, the cache dir, the key and
                // the ".svga" suffix.
                val path = com.thinkup.expressad.foundation.om.a_2.m(sb, SvgaCache.cacheDir, str, ".svga")
                val file = File(path)
                try {
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // The use block closes the stream whether or not the write throws. On any
                    // exception the possibly partial file is deleted.
                    FileOutputStream(file).use { it.write(target as ByteArray) }
                } catch (e: Exception) {
                    file.delete()
                }
            }
            9 -> {
                val entry = target as ScheduledEntry
                // The entry is marked cancelled before it is removed from the registry's entries.
                entry.cancelled = true
                (arg as EntryRegistry).entries.remove(entry)
            }
            10 -> {
                val workSpec = target as WorkSpecRecord
                // Logs the work id under the scheduler's tag, then hands the spec to the wrapped
                // scheduler.
                androidx.work.s_2.d().b(DelayedWorkScheduler.TAG, ViewUtils.concat("Scheduling work ", workSpec.id))
                (arg as DelayedWorkScheduler).scheduler.schedule(workSpec)
            }
            11 -> {
                val jobs = target as List<ConstraintController>
                // Each controller gets the tracker's current state, read again for every
                // controller, stored in currentValue and passed with the controller's own callback
                // to updateCallback. An empty list does nothing.
                for (job in jobs) {
                    val state = (arg as ConstraintTracker).currentState
                    job.currentValue = state
                    job.updateCallback(job.callback, state)
                }
            }
            12 -> {
                val listener = target as SuspendedContinuation<Any?>
                try {
                    // get() blocks the running thread until the future completes.
                    val result = (arg as ListenableFuture<*>).get()
                    listener.resumeWith(Result.success(result))
                } catch (e: Throwable) {
                    // Failures are unwrapped one level: an ExecutionException wrapping an
                    // IOException resumes with the IOException, and an exception with no cause is
                    // used as it is. A CancellationException cancels the continuation instead of
                    // resuming it.
                    var cause = e.cause
                    if (cause == null) cause = e
                    if (e is CancellationException) listener.cancel(cause)
                    else listener.resumeWith(Result.failure(cause))
                }
            }
            13 -> {
                val billingClient = target as com.android.billingclient.api.c_2
                // The same fixed result object is passed to the client's v together with 24 and 9,
                // and then to the listener together with zzco.zzl().
                val result = F_2.j
                billingClient.v(24, 9, result)
                (arg as PurchasesListener).onResult(result, zzco.zzl())
            }
            14 -> {
                val future = target as Future<*>
                // Only a future that is neither done nor cancelled is cancelled, with
                // interruption. The optional runnable runs only in that case.
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!")
                    val r = arg as Runnable?
                    r?.run()
                }
            }
            15 -> {
                val billingClient = target as com.android.billingclient.api.c_2
                // Same as kind 13, with 7 in place of 9 and a new empty list for the listener.
                val result = F_2.j
                billingClient.v(24, 7, result)
                (arg as ProductDetailsListener).onResult(result, ArrayList())
            }
            16 -> {
                val billingClient = target as com.android.billingclient.api.c_2
                val billingResult = arg as com.android.billingclient.api.g
                // The result goes to the listener held at e.b with null as its second argument;
                // when there is none, only a log line is written.
                if (billingClient.e.b != null) {
                    billingClient.e.b.b(billingResult, null)
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }
            17 -> {
                try {
                    // arg is cast to Int and used as the soft input mode. A null window skips the
                    // call, and any exception, a failed cast included, is swallowed.
                    val window = (target as Activity).window
                    window?.setSoftInputMode((arg as Int))
                } catch (e: Exception) {
                    // ignore
                }
            }
            // Passes the activity in target to the tracker's callback.
            18 -> (arg as ActivityTracker).callback.onActivity(target as Activity)
            19 -> {
                val runner = target as SerialRunner
                try {
                    (arg as Runnable).run()
                } finally {
                    // scheduleNext() sits in finally, so the next task is scheduled even when this
                    // one throws; the exception still propagates afterwards.
                    runner.scheduleNext()
                }
            }
            20 -> {
                val worker = arg as ConstraintTrackingWorker
                // The flag c is read and acted on while holding worker.b, so other holders of that
                // lock cannot run between the check and the call. When c is set, d.i gets a new
                // p_2; otherwise d.k gets the future in target.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.i(androidx.work.p_2())
                    } else {
                        worker.d.k(target as ListenableFuture<*>)
                    }
                }
            }
            21 -> {
                val signalsResult = arg as SignalsResult
                val map = signalsResult.signals as HashMap<*, *>
                val size = map.size
                val callback = target as SignalsCallback
                // A non-empty map is sent as a JSON string. An empty map with no error is still
                // reported as collected, with an empty string, and only a non-null error goes to
                // onSignalsCollectionFailed.
                if (size > 0) {
                    callback.onSignalsCollected(JSONObject(map).toString())
                } else {
                    val str = signalsResult.error as String?
                    if (str == null) callback.onSignalsCollected("")
                    else callback.onSignalsCollectionFailed(str)
                }
            }
            22 -> {
                val controller = arg as PlayerController
                // ensureThread runs before the handler is read; if the handler is still null, no
                // message is sent and no error is raised.
                PlayerController.ensureThread(controller)
                if (PlayerController.handlerOf(controller) != null) {
                    PlayerController.handlerOf(controller).obtainMessage(111, target as SurfaceTexture).sendToTarget()
                }
            }
            23 -> {
                val controller = arg as PlayerController
                // Same pattern as kind 22, with a SurfaceHolder and a different message code.
                PlayerController.ensureThread(controller)
                if (PlayerController.handlerOf(controller) != null) {
                    PlayerController.handlerOf(controller).obtainMessage(110, target as SurfaceHolder).sendToTarget()
                }
            }
            24 -> {
                val controller = arg as PlayerController
                // Same pattern as kind 22, with a different message object and code.
                PlayerController.ensureThread(controller)
                if (PlayerController.handlerOf(controller) != null) {
                    PlayerController.handlerOf(controller)
                        .obtainMessage(107, target as com.bykv.vk.openvk.IlO.IlO.IlO.EO.a_2)
                        .sendToTarget()
                }
            }
            25 -> {
                // Animates from 0 to 1 over 1000 ms with deceleration. The listeners are attached
                // before the animator is stored on the view and started, and the observer is told
                // the reveal started after start() returns.
                val t = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                    interpolator = DecelerateInterpolator()
                    val host = arg as RevealHost
                    addListener(AnimListener(host, 5))
                    addUpdateListener(AnimUpdateListener(host, 2))
                    duration = 1000L
                }
                val view = target as RevealView
                view.animator = t
                view.animator!!.start()
                (arg as RevealHost).observer.onRevealStarted()
            }
            26 -> {
                // Here target is the dispatcher and arg the continuation; kind 27 takes them the
                // other way round, with a HandlerDispatcher.
                val dispatcher = target as Dispatcher
                (arg as SuspendedContinuation<Any?>).resumeUndispatched(dispatcher, Unit)
            }
            27 -> {
                val dispatcher = arg as HandlerDispatcher
                (target as SuspendedContinuation<Any?>).resumeUndispatched(dispatcher, Unit)
            }
            28 -> {
                // Runs the registered interceptors for the postcard and waits on a latch sized to
                // the interceptor count. Only the first interceptor is called here, with a chain
                // callback at index 0 that shares the latch and postcard.
                val interceptorCallback = arg as InterceptorCallback
                val intercepts = InterceptorRegistry.interceptors
                val latch = CancelableLatch(intercepts.size)
                val postcard = target as Postcard
                try {
                    val intServicesArrayList = InterceptorRegistry.interceptors
                    val size = intServicesArrayList.size
                    // With no interceptors, none is called and the latch is created with a count
                    // of 0.
                    if (size > 0) {
                        (intServicesArrayList[0] as IInterceptor).process(
                            postcard,
                            InterceptorChainCallback(latch, 0, postcard)
                        )
                    }
                    // Waits at most postcard.timeout seconds. Example: a latch built for three
                    // that still reads 1 after the wait is reported as a timeout. At 0, a non-null
                    // postcard tag is passed to onInterrupt as the Throwable; otherwise onContinue
                    // gets the postcard.
                    latch.await(postcard.timeout.toLong(), TimeUnit.SECONDS)
                    if (latch.count > 0) {
                        interceptorCallback.onInterrupt(InterceptException("The interceptor processing timed out."))
                    } else if (postcard.tag != null) {
                        interceptorCallback.onInterrupt(postcard.tag as Throwable)
                    } else {
                        interceptorCallback.onContinue(postcard)
                    }
                } catch (e: Exception) {
                    // Any exception while calling the interceptor or waiting ends in onInterrupt
                    // with that exception.
                    interceptorCallback.onInterrupt(e)
                }
            }
            else -> {
                // Runs queued tasks; after 16 of them, hands the worker back if the dispatcher asks for it.
                var count = 0
                // Example: count reaches 16 only after the 16th task has run and a 17th was
                // polled. That task is left in target, so when dispatch is needed this same
                // instance is re-dispatched and runs it first. If dispatch is not needed, the loop
                // goes on and the check repeats after every further task.
                while (true) {
                    try {
                        (target as Runnable).run()
                    } catch (e: Throwable) {
                        // A throwing task is passed to the coroutine exception handler, so the
                        // remaining queued tasks still run.
                        CoroutineHelpers.handleException(kotlin.coroutines.g.a, e)
                    }
                    val limited = arg as BoundedDispatcher
                    val pollResult = limited.obtainTask()
                    // An empty poll ends the loop and returns the worker.
                    if (pollResult != null) {
                        target = pollResult
                        if (++count >= 16) {
                            val dispatcher = limited.dispatcher
                            if (dispatcher.isDispatchNeeded()) {
                                dispatcher.dispatch(limited, this)
                                return
                            }
                        }
                    } else return
                }
            }
        }
    }
}
