@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.ui.viewtree.ContentBuilder
import app.ui.viewtree.ContentBuilderCompat
import app.ui.viewtree.ViewContentHelper
import app.viewcommands.CommandArguments
import app.viewcommands.ViewCommand
import app.download.FileCallback
import app.download.FileDownloadTask
import app.dialog.FeedbackDialog
import app.dialog.RetainDialog
import app.dialog.WebDialogFragment
import app.events.EventDispatcher
import api.ResultCallback
import app.attribution.ReportManager
import app.input.ContentCommitListener
import app.content.ContentHolder
import app.inputcontent.InputContentImpl
import app.ml.ModelFiles
import app.ml.RuleModel
import app.ml.RuleSpec
import app.ml.Tensor
import app.safety.FensaTix
import com.lorvoza.lang.router.ext.navigationTo

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Surface
import android.view.View

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.QuickFeedBackBean
import com.lorvoza.lang.movie.model.StartModel
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.StartActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.ss.mediakit.downloader.AVMDLResponse
import com.ss.mediakit.medialoader.AVMDLCopyOperation
import com.ss.mediakit.medialoader.AVMDLDataLoader
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.strategy.StrategyManager1
import com.ss.ttvideoengine.strategy.preload.PreloadListener
import com.vungle.ads.internal.platform.AndroidPlatform

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch

import org.json.JSONObject

/**
 * One class serves many callback interfaces. Each method picks its behaviour from kind and casts
 * target to the type that kind expects, so a kind paired with the wrong target throws
 * ClassCastException.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    ResultCallback<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    ViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    AVMDLLog.LogMessageSupplier,
    VideoSurface.OnSetSurfaceListener,
    PreloadListener,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    ContentCommitListener,
    FileCallback
{
    override fun execute(): Any? {
        // Kinds 5, 4 and 6 each have their own target type. Every other kind treats target as a
        // WorkInitializer.
        when (kind) {
            5 -> {
                (target as Uploader).i.resetClientMetrics()
                return null
            }
            4 -> return (target as ClientHealthMetricsStore).loadClientMetrics()
            6 -> return (target as EventStore).cleanUp()
            else -> {
                val worker = target as WorkInitializer
                val persistence = worker.b
                val contexts = persistence.loadActiveContexts()
                val iterator = contexts.iterator()
                while (iterator.hasNext()) {
                    val ctx = iterator.next()
                    // Every active context loaded from persistence is handed to the scheduler
                    // again.
                    worker.c.schedule(ctx, 1)
                }
                return null
            }
        }
    }

    fun removeListener() {
        @Suppress("UNCHECKED_CAST")
        val listener = target as Function2<Any?, Any?, Unit>
        // minus builds a new list without the listener and assigns it, so an existing list
        // instance is never modified.
        synchronized(TransactionGlobals.lock) {
            TransactionGlobals.applyObservers = TransactionGlobals.applyObservers.minus(listener)
        }
    }

    override fun onCommitContent(inputContentInfo: ContentHolder, flags: Int, opts: Bundle?): Boolean {
        val sdk = Build.VERSION.SDK_INT
        var handled = false
        var extras = opts
        // On API 25 and above, flag bit 1 asks for read permission before the content is
        // forwarded. If the request fails, false is returned and nothing is delivered.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.value as InputContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return handled
            }
            val parcelable = (inputContentInfo.value as InputContentImpl).unwrap() as Parcelable
            // The caller's Bundle is copied rather than changed when the content info is added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = inputContentInfo.value as InputContentImpl
        val data = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder: ContentBuilder
        // API 31 and above builds through ContentHolder. Older versions fill the compat builder
        // with the same clip and source 2.
        if (sdk >= 31) {
            builder = ContentHolder(data, 2)
        } else {
            val compat = ContentBuilderCompat()
            builder = compat
            compat.clip = data
            compat.source = 2
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        val payload = builder.build()
        // performReceiveContent returns whatever content was not consumed. Null means everything
        // was taken, so the commit counts as handled.
        if (ViewContentHelper.performReceiveContent(target as View, payload) == null) {
            handled = true
        }
        return handled
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            12 -> {
                val runnable = target as Runnable
                runnable.run()
                return null
            }
            14 -> {
                var reportProgressToDataTransport = false
                if (task.isSuccessful) {
                    val report = task.result as CrashlyticsReportWithSessionId
                    Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val reportFile = report.reportFile
                    // The report file is deleted only after a successful enqueue. A failed delete
                    // is logged, but the result is still true.
                    if (reportFile.delete()) {
                        Logger.getLogger().d("Deleted report file: " + reportFile.path)
                    } else {
                        Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    reportProgressToDataTransport = true
                } else {
                    val ex = task.exception
                    Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", ex)
                }
                return reportProgressToDataTransport
            }
            else -> {
                val latch = target as CountDownLatch
                latch.countDown()
                return null
            }
        }
    }

    override fun get(): String? {
        when (kind) {
            17 -> {
                val response = target as AVMDLResponse
                return AVMDLResponse.b(response)
            }
            else -> {
                val ct = target as AVMDLCopyOperation
                return AVMDLDataLoader.a(ct)
            }
        }
    }

    override fun perform(view: View?, arguments: CommandArguments?): Boolean {
        val bsdHandle = target as BottomSheetDragHandleView
        return bsdHandle.c()
    }

    override fun run(canvas: Canvas) {
        when (kind) {
            9 -> {
                val masked = target as MaskableFrameLayout
                return MaskableFrameLayout.a(masked, canvas)
            }
            else -> {
                val navigationContainer = target as NavigationView
                return NavigationView.b(navigationContainer, canvas)
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            11 -> {
                val deferredProxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.getLogger().d("Crashlytics native component now available.")
                deferredProxy.b.set(provider.get() as CrashlyticsNativeComponent)
                return
            }
            else -> {
                val configInterop = provider.get() as FirebaseRemoteConfigInterop
                val subscriber = target as CrashlyticsRemoteConfigListener
                // Subscribes under the "firebase" namespace once the interop provider becomes
                // available.
                configInterop.registerRolloutsStateSubscriber("firebase", subscriber)
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
                return
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            22 -> {
                com.bumptech.glide.e_2.a("AppScore", "Complete: $target")
                return
            }
            else -> {
                // A failed token task is ignored. A logged-in user sends a non-null token through
                // the view model. Otherwise the token is only stored in UserConfigs.
                if (!task.isSuccessful) return

                val token = task.result as String?
                val configs = UserConfigs
                if (configs.isLogin()) {
                    ((target as StartActivity).viewModel as StartModel).savePushToken(token!!)
                } else {
                    configs.setPushToken(token)
                }
                return
            }
        }
    }

    override fun onResult(i: Int, str: String?) {
        val strategyManager1 = target as StrategyManager1
        StrategyManager1.a(strategyManager1, i, str)
    }

    override fun onSetSurface(videoSurface: VideoSurface?, surface: Surface?): Int {
        val videoEngine = target as TTVideoEngineImpl
        return TTVideoEngineImpl.f(videoEngine, videoSurface, surface)
    }

    override fun onSuccess(any: Any?) {
        val vungleId = target as AndroidPlatform
        AndroidPlatform.b(vungleId, any as AppSetIdInfo)
    }

    override fun onFileReady(file: File) {
        @Suppress("UNCHECKED_CAST")
        val rules = target as List<RuleSpec>

        // file layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
        val canLoad: HashMap<String, Tensor>? = run parse@{
            // When FensaTix has disabled ModelFiles, parsing is skipped and the result is null.
            if (!FensaTix.isDisabled(ModelFiles::class.java)) {
                // Parse exceptions are swallowed by the inner catch and produce null. Only other
                // Throwables reach FensaTix.
                try {
                    try {
                        val fis: InputStream = FileInputStream(file)
                        // available() is taken as the file size, and the whole file is read into
                        // memory.
                        val size = fis.available()
                        val dis = DataInputStream(fis)
                        val dataBytes = ByteArray(size)
                        dis.readFully(dataBytes)
                        dis.close()

                        // Files shorter than 4 bytes, or whose header length runs past the end,
                        // give null.
                        if (size >= 4) {
                            val headerBuffer = ByteBuffer.wrap(dataBytes, 0, 4)
                            headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val specLength = headerBuffer.int
                            // pos starts right after the JSON header. With a 20-byte header, the
                            // JSON occupies bytes 4 to 23 and the first tensor starts at byte 24.
                            var pos = specLength + 4
                            if (size >= pos) {
                                val jsonBlob = String(dataBytes, 4, specLength, Charsets.UTF_8)
                                val jsonSpec = JSONObject(jsonBlob)
                                val keyArray = jsonSpec.names()
                                val fieldCount = keyArray!!.length()
                                val fieldKeys = arrayOfNulls<String>(fieldCount)
                                for (ki in 0 until fieldCount) {
                                    fieldKeys[ki] = keyArray.getString(ki)
                                }
                                if (fieldCount > 1) {
                                    // Segments are read in sorted-name order, not JSON order, so
                                    // the data must be stored in that order.
                                    Arrays.sort(fieldKeys)
                                }

                                val tensorMap = HashMap<String, Tensor>()
                                var ti = 0
                                while (ti < fieldCount) {
                                    val tensorName = fieldKeys[ti]
                                    if (tensorName != null) {
                                        val shapeArr = jsonSpec.getJSONArray(tensorName)
                                        val rank = shapeArr.length()
                                        val shape = IntArray(rank)
                                        var elements = 1
                                        var si = 0
                                        while (si < rank) {
                                            shape[si] = shapeArr.getInt(si)
                                            elements *= shape[si]
                                            si++
                                        }
                                        // Each element is a 4-byte float. Shape [2, 3] gives 6
                                        // elements, which is 24 bytes.
                                        val segmentSize = elements * 4
                                        // A segment that runs past the end of the file discards
                                        // every tensor already read.
                                        if (pos + segmentSize > size) {
                                            return@parse null
                                        }
                                        val segBuffer = ByteBuffer.wrap(dataBytes, pos, segmentSize)
                                        segBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                        val tensor = Tensor(shape)
                                        segBuffer.asFloatBuffer().get(tensor.data, 0, elements)
                                        tensorMap[tensorName] = tensor
                                        pos += segmentSize
                                    }
                                    ti++
                                }
                                return@parse tensorMap
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(ModelFiles::class.java, e)
                }
            }
            null
        }

        val labelsOrNull: HashMap<String, Tensor>? = if (canLoad != null) run rename@{
            val entries = HashMap<String, Tensor>()
            val renames: Map<String, String?>? = if (!FensaTix.isDisabled(RuleModel::class.java)) {
                try {
                    RuleModel.nameMapping
                } catch (e: Throwable) {
                    FensaTix.handleThrowable(RuleModel::class.java, e)
                    null
                }
            } else null

            for (entry in canLoad.entries) {
                var labelVal: String = entry.key
                // Keys that are absent from the mapping keep their own name.
                if (renames!!.containsKey(entry.key)) {
                    // A key mapped to null drops the whole map, not just that entry.
                    labelVal = renames[entry.key] ?: return@rename null
                }
                entries[labelVal] = entry.value
            }
            entries
        } else null

        val parsedRule: RuleModel? = if (labelsOrNull != null) {
            try {
                // If the RuleModel constructor throws, no rule file below is processed.
                RuleModel(labelsOrNull)
            } catch (e: Exception) {
                null
            }
        } else null

        if (parsedRule != null) {
            for (spec in rules) {
                // For example, name "intent" with version 3 gives "intent_3_rule".
                val cacheName = "${spec.name}_${spec.version}_rule"
                val whenPartsReady = EventDispatcher(6, spec, parsedRule)
                val ruleFile = File(ModelFiles.rulesDir(), cacheName)
                val originUrl = spec.downloadUrl
                // A download starts only when a URL is given and no cached file exists. Otherwise
                // the ready callback runs directly, even when the file is absent.
                if (originUrl != null && !ruleFile.exists()) {
                    FileDownloadTask(originUrl, ruleFile, whenPartsReady).execute()
                    continue
                }
                whenPartsReady.onFileReady(ruleFile)
            }
        }
    }

    override fun onResult(result: Any?) {
        when (kind) {
            23 -> {
                val bean = result as QuickFeedBackBean
                val quickIndex = bean.id
                val feedbackDialog = target as FeedbackDialog
                // Id 0 opens the full feedback screen and closes the dialog. Any other id becomes
                // the selection.
                if (quickIndex == 0) {
                    navigationTo("/app/setting/FeedBackActivity")
                    feedbackDialog.dismiss()
                } else {
                    feedbackDialog.quickFeedBack = bean
                }
                // Submit is enabled once a quick-feedback selection exists. After id 0, the
                // previous selection, if any, is kept.
                val binding = feedbackDialog.binding
                binding?.dFeedbackSumbit?.setEnabled(feedbackDialog.quickFeedBack != null)
            }
            24 -> {
                val bean = result as PayMethodTypeBean
                // Choosing the already-selected method does nothing. A change records the new
                // method, sends analytics and rebinds the view.
                if (bean.payMethod != (target as RetainDialog).selectedPayMethod) {
                    (target as RetainDialog).selectedPayMethod = bean.payMethod
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null,
                            "payment_method_click",
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null,
                            4,
                            null, null, null, null, null,
                            null,
                            (target as RetainDialog).selectedPayMethod,
                            null, null
                        )
                    )
                    (target as RetainDialog).bindPayMethod((target as RetainDialog).selectedPayMethod)
                }
            }
            25 -> (target as WebDialogFragment).dismiss()
            27 -> (target as MainActivity).refreshRetainFloat()
            else -> {
                val eventTag = result as String?
                val video = target as VideoDetailActivity
                video.observeLayout()
                // Without items there is no current item, and no purchase is attempted.
                val currentItem: CollectDetailBean? = if (video.adapter.getItemCount() > 0)
                    video.adapter.getItem(video.currentIndex)
                else null
                // Only "payment_success" and "payment_vip_success" do more than observeLayout. Any
                // other tag, including null, stops there.
                val isPaidSingle = eventTag == "payment_success"
                val forceHolder = video.waForceHolder
                if (isPaidSingle) {
                    val compTitle = (video.viewModel as VideoDetailModel)
                        .videoTitleLiveData.getValue()
                    // A single-item payment leads to a purchase only when the compilation is not
                    // VIP, or when its title has not loaded yet.
                    if (compTitle == null || compTitle.isVipCompilation() != true) {
                        forceHolder.reset()
                        if (currentItem != null) {
                            val m = video.viewModel as VideoDetailModel
                            val code = currentItem.getVideoFakeId() ?: ""
                            val newId = currentItem.getId()
                            val compId = (video.viewModel as VideoDetailModel)
                                .videoTitleLiveData.getValue()?.getCompilationsId()
                            // A missing compilation id or lock id is sent as 0.
                            val compTier = if (compId != null) compId else 0
                            val lockId = currentItem.getLockInfoDTO()?.getLockInfoDTO()?.getLockId()
                            val lockInfo = if (lockId != null) lockId else 0
                            m.getWalletAndBuy(currentItem, code, newId, compTier, lockInfo)
                        }
                    }
                } else if (eventTag == "payment_vip_success") {
                    forceHolder.reset()
                    video.refreshUnlockState()
                }
            }
        }
    }

    override fun apply(data: Any?): Any? {
        val sessionEvent = data as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        // The encoder's string output is sent as UTF-8 bytes.
        return encoded.toByteArray(Charsets.UTF_8)
    }
}
