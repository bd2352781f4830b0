package com.bumptech.glide

import compat.ContextCompat
import app.task.FontResourceInfo
import app.task.ResourcesCompatLoader
import ignite.IgniteVersionInfo
import modifier.ModifierNode
import font.FontInfo
import logging.Logger
import layout.DrawModifierNode
import layout.LayoutNode
import fontstyle.FontWeightMatcher
import coordinator.MeasureScope
import coordinator.NodeCoordinator
import com.facebook.appevents.m_2
import com.lorvoza.lang.movie.bean.AdEntity
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.ss.ttvideoengine.TTVideoEngine
import fontfamily.FontFamily
import fontfamily.FontFamilyEntry
import fontfamily.FontInfoEntry
import tracking.EventTracker
import upload.EventUploader
import app.movie.listener.PlayerPool
import wrapper.ThemedContextWrapper
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import org.json.JSONObject

@Suppress("KotlinConstantConditions")
abstract class d_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(i: Int)

    abstract fun h(
        fontFamily: FontFamily,
        fontFamilyEntry1: FontFamilyEntry,
        fontFamilyEntry2: FontFamilyEntry
    ): Boolean

    abstract fun i(
        fontFamily: FontFamily,
        value1: Any?,
        value2: Any?
    ): Boolean

    abstract fun j(
        fontFamily: FontFamily,
        fontInfoEntry1: FontInfoEntry,
        fontInfoEntry2: FontInfoEntry
    ): Boolean

    abstract fun l(
        context: Context,
        fontResourceInfo: FontResourceInfo,
        resources: Resources,
        i: Int
    ): Typeface?

    abstract fun m(
        context: Context,
        fontInfos: Array<FontInfo>,
        style: Int
    ): Typeface?

    fun n(
        context: Context,
        inputStream: InputStream
    ): Typeface? {
        // The stream is copied to a temp file because Typeface.createFromFile needs a path. Null
        // is returned if no temp file can be made or the copy fails.
        val tempFile = e_2.j(context) ?: return null
        try {
            if (!e_2.g(tempFile, inputStream)) {
                return null
            }
            return Typeface.createFromFile(tempFile.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temp file is deleted whether loading succeeded or failed.
            tempFile.delete()
        }
    }

    fun o(
        context: Context,
        resources: Resources,
        id: Int,
        filePath: String?, style: Int
    ): Typeface? {
        // The resource is copied to a temp file first; null is returned if that file or the copy
        // is unavailable.
        val tempFile = e_2.j(context) ?: return null
        try {
            if (!e_2.f(tempFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tempFile.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }


    fun q(
        style: Int,
        fontInfos: Array<FontInfo>
    ): FontInfo? {
        val wMatcher = FontWeightMatcher(0)
        // Only the BOLD bit picks the weight: 700 when set, 400 otherwise.
        val targetWt: Int = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetIt = (style and Typeface.ITALIC) != 0
        var bestInfo: FontInfo? = null
        var bestScore = Integer.MAX_VALUE
        for (info in fontInfos) {
            // Weight distance counts double and an italic mismatch adds only 1, so weight always
            // wins over slant. For BOLD|ITALIC (700, italic), a 700 upright face scores 1 and a
            // 600 italic face scores 200. Ties keep the earlier entry.
            val score: Int = Math.abs(wMatcher.getWeight(info) - targetWt) * 2 + (if (wMatcher.isItalic(info) == targetIt) 0 else 1)
            // The null check makes the first entry the starting best; an empty array returns null.
            if (bestInfo == null || bestScore > score) {
                bestInfo = info
                bestScore = score
            }
        }
        return bestInfo
    }


    abstract fun v(
        fontInfo: FontInfoEntry,
        fontInfoEntry: FontInfoEntry
    )

    abstract fun w(
        fontInfoEntry: FontInfoEntry,
        thread: Thread
    )

    companion object {
        @JvmField
        @Volatile
        var a: Boolean = true

        @JvmStatic
        fun a(): Boolean {
            // True only when called on the main looper's thread.
            return Thread.currentThread() === Looper.getMainLooper().getThread()
        }

        @JvmStatic
        fun b(
            layoutNode: LayoutNode,
            isGraphicsLayerEnabled: Boolean
        ): NodeCoordinator {
            val head: ModifierNode = layoutNode.nodes.head
            var found: ModifierNode? = null
            // 查找第一个类型位含 8 的 DrawModifierNode
            if ((head.childKindSet and 8) != 0) {
                var node: ModifierNode? = head
                while (node != null) {
                    if ((node.kindSet and 8) != 0 && node is DrawModifierNode) {
                        found = node
                        break
                    }
                    // Stops early once no node further along the chain carries bit 8.
                    if ((node.childKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Throws if no matching draw node was found, and the next line throws if the node has
            // no measure scope.
            val modifier: ModifierNode = found!!.node
            val measureScope: MeasureScope = layoutNode.getMeasureScope()!!
            return NodeCoordinator(
                modifier,
                isGraphicsLayerEnabled,
                layoutNode,
                measureScope
            )
        }

        /**
         * Packs [start] and [end] into a single long.
         */
        @JvmStatic
        fun c(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }

            // Start fills the high 32 bits and end the low 32 bits, so (1, 2) packs to
            // 0x0000000100000002. Both must be non-negative so the halves unpack to the same
            // values.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun d(json: JSONObject): IgniteVersionInfo {
            var igniteVersion = ""
            var hasAuthorization = false
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        igniteVersion =
                            data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val featuresArray = data.optJSONArray("features")
                            if (featuresArray != null) {
                                // Walks features from last to first and stops at the first type
                                // equal to GET_PROPERTY, ignoring case.
                                var i = featuresArray.length() - 1
                                while (i >= 0) {
                                    // A non-object entry gives null here; the resulting exception
                                    // lands in the catch below, which keeps any version already
                                    // read.
                                    val featureObj = featuresArray.optJSONObject(i)
                                    if (featureObj.has("type")) {
                                        val type = featureObj.optString("type", "")
                                        if ("GET_PROPERTY".equals(type, ignoreCase = true)) {
                                            hasAuthorization = true
                                            break
                                        }
                                    }
                                    i--
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.log("IgniteVersionParser: exception on parse: %s", e.message)
            }
            // A missing "data" object or a parse error yields an empty version and false. The
            // first argument is always 1.
            return IgniteVersionInfo(1, igniteVersion, hasAuthorization)
        }

        @JvmStatic
        fun e(
            adEntity: AdEntity,
            ad_source: String,
            value: Double
        ) {

            val adNo = adEntity.getAdUnitIdentifier()
            val adCode = adEntity.getAdUnitCode()
            val adType = adEntity.getAdType()
            val adSource = adEntity.getAdUnitName()
            // The fields are filled across names: the unit code goes to eventCode, the unit name
            // to hostName, the identifier to adCode, the ad type to adDesc, and ad_source to
            // adType.
            val analyticsData: AnalyticsBean = AnalyticsBean(
                eventType = "ad_exposure",
                eventCode = adCode,
                hostName = adSource,
                adCode = adNo,
                adDesc = adType,
                adType = ad_source,
                value = value
            )
            // The same event object is tracked locally and then uploaded.
            EventTracker.track(analyticsData)
            EventUploader.upload(analyticsData)
        }

        @JvmStatic
        fun f(
            adEntity: AdEntity,
            ad_source: String,
        ) {

            val adNo = adEntity.getAdUnitIdentifier()
            val adCode = adEntity.getAdUnitCode()
            val adType = adEntity.getAdType()
            val adSource = adEntity.getAdUnitName()
            val analyticsData: AnalyticsBean = AnalyticsBean(
                eventType = "ad_click",
                eventCode = adCode,
                hostName = adSource,
                adCode = adNo,
                adDesc = adType,
                adType = ad_source
            )
            EventTracker.track(analyticsData)
            EventUploader.upload(analyticsData)
        }

        @JvmStatic
        fun g(
            adEntity: AdEntity,
            error_result: String, // 失败原因
        ) {

            val adNo = adEntity.getAdUnitIdentifier()
            val adCode = adEntity.getAdUnitCode()
            val adType = adEntity.getAdType()
            val adSource = adEntity.getAdUnitName()

            val analyticsData: AnalyticsBean = AnalyticsBean(
                eventType = "ad_populate_fail",
                eventCode = adCode,
                hostName = adSource,
                adCode = adNo,
                adDesc = adType,
                errorResult = error_result
            )
            EventTracker.track(analyticsData)
            EventUploader.upload(analyticsData)
        }

        /**
         * 创建一个 TTVideoEngine 实例
         *
         * 如果之前存在相同 id 的 TTVideoEngine，则先释放它
         *
         */
        @JvmStatic
        fun k(
            context: Context,
            id: String
        ): TTVideoEngine {
            // The key is the 32-char lowercase hex MD5 of the UTF-8 id; "%02x" keeps leading
            // zeros.
            val the_uid = PlayerPool.acquiredPlayers.run {
                // 将 id 转换为 key
                val messageDigest = MessageDigest.getInstance("MD5")
                val hashBytes = messageDigest.digest(id.toByteArray(Charsets.UTF_8))
                // 转换为16进制字符串
                hashBytes.joinToString(
                    separator = "",
                    transform = { "%02x".format(it) }
                )
            }
            // 如果之前存在相同 id 的 TTVideoEngine，则先释放它
            val existingTTVideoEngine: TTVideoEngine? =
                if (PlayerPool.acquiredPlayers.containsKey(the_uid)) {
                    PlayerPool.acquiredPlayers.get(the_uid)
                } else {
                    null
                }
            // Any engine already held under this key is released before a fresh one is built.
            if (existingTTVideoEngine != null) {
                PlayerPool.release(existingTTVideoEngine)
            }
            return TTVideoEngine(context, 0)
        }

        /**
         * 记录广告填充埋点
         */
        @JvmStatic
        fun p(adEntity: AdEntity) {

            val adNo = adEntity.getAdUnitIdentifier()
            val adCode = adEntity.getAdUnitCode()
            val adType = adEntity.getAdType()
            val adSource = adEntity.getAdUnitName()

            val analyticsData: AnalyticsBean = AnalyticsBean(
                eventType = "ad_populate",
                eventCode = adCode,
                hostName = adSource,
                adCode = adNo,
                adDesc = adType
            )
            EventTracker.track(analyticsData)
            EventUploader.upload(analyticsData)
        }

        /**
         * 向上查找祖先节点
         *
         * @param startNode 起点节点
         * @param predicate 谓词
         * @return 满足条件的祖先节点，不存在则返回 null
         */
        @JvmStatic
        fun r(
            startNode: LayoutNode,
            predicate: (LayoutNode) -> Boolean
        ): LayoutNode? {
            // The search begins at the parent, so startNode itself is never tested. Null is
            // returned once the root is passed.
            return generateSequence(startNode.getParent()) { it.getParent() }
                .find(predicate)
        }

        /**
         * 记录广告请求埋点
         */
        @JvmStatic
        fun s(adEntity: AdEntity) {

            val adNo = adEntity.getAdUnitIdentifier()
            val adCode = adEntity.getAdUnitCode()
            val adType = adEntity.getAdType()
            val adSource = adEntity.getAdUnitName()

            val analyticsData: AnalyticsBean = AnalyticsBean(
                eventType = "ad_request",
                eventCode = adCode,
                hostName = adSource,
                adCode = adNo,
                adDesc = adType
            )
            EventTracker.track(analyticsData)
            EventUploader.upload(analyticsData)
        }

        @JvmStatic
        fun t(
            originContext: Context,
            context: Context,
            drawableRes: Int,
            originTheme: Resources.Theme?
        ): Drawable? {

            try {
                // 该try只是为了捕获androidx库中NoClassDefFoundError错误，一旦这个库提供的功能不能用
                // 就直接走原生能用的逻辑
                if (a) {
                    // The themed wrapper is used only when a theme is supplied.
                    val compatContext: Context = if (originTheme != null) {
                        val combinedContext = ThemedContextWrapper(context)
                        combinedContext.overrideTheme = originTheme
                        combinedContext
                    } else {
                        context
                    }
                    return m_2.f(compatContext, drawableRes)
                }
            } catch (e: NoClassDefFoundError) {
                a = false
            } catch (e: IllegalStateException) {
                // The exception is rethrown when both contexts share a package; for another
                // package the drawable is fetched through ContextCompat.
                if (originContext.getPackageName() == context.getPackageName()) {
                    throw e
                } else {
                    val drawable: Drawable? =
                        ContextCompat.getDrawable(
                            context,
                            drawableRes
                        )
                    return drawable
                }
            } catch (e: Resources.NotFoundException) {
            }

            // The context's own theme is used when no theme is given.
            val theme: Resources.Theme? = originTheme ?: context.getTheme()
            val resources: Resources = context.getResources()
            return ResourcesCompatLoader.loadDrawable(
                resources, drawableRes,
                theme
            )
        }

        @JvmStatic
        fun u(layoutNode: LayoutNode): DrawModifierNode? {
            val head: ModifierNode = layoutNode.nodes.head
            // 查找第一个类型位含 8 的 DrawModifierNode
            if ((head.childKindSet and 8) != 0) {
                var node: ModifierNode? = head
                while (node != null) {
                    if ((node.kindSet and 8) != 0 && node is DrawModifierNode) {
                        return node
                    }
                    if ((node.childKindSet and 8) == 0) {
                        // Returns null once no node further along carries bit 8.
                        return null
                    }
                    node = node.child
                }
            }
            return null
        }

        @JvmStatic
        fun x(
            cipher: Cipher,
            entryData: ByteArray,
            keySize: Int
        ): ByteArray {
            // 每段长度为密钥字节数减 11
            val blockSize: Int = keySize / 8 - 11
            val baos = ByteArrayOutputStream()
            var offset = 0
            var index = 0
            try {
                while (entryData.size > offset) {
                    val bytesToEncrypt: ByteArray
                    // 分段加解密
                    bytesToEncrypt =
                        if (entryData.size - offset > blockSize) cipher.doFinal(
                            entryData,
                            offset,
                            blockSize
                        )
                    else cipher.doFinal(
                        entryData,
                        offset,
                        entryData.size - offset
                    )

                    baos.write(bytesToEncrypt, 0, bytesToEncrypt.size)
                    index++
                    offset = index * blockSize
                }
            } catch (e: Exception) {
                // Any chunk failure discards all output gathered so far and wraps the cause.
                throw RuntimeException("加解密阀值为[" + blockSize + "]的数据时发生异常", e)
            }
            val result: ByteArray = baos.toByteArray()
            try {
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 解析路径为File
         */
        @JvmStatic
        fun y(context: Context, contentUri: Uri): File? {
            var file: File? = null
            when {
                // Only file and content schemes are handled; any other scheme returns null.
                contentUri.scheme == ContentResolver.SCHEME_FILE -> {
                    file = File(contentUri.path)
                }
                contentUri.scheme == ContentResolver.SCHEME_CONTENT -> {
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    //把文件保存到沙河
                    val contentResolver = context.contentResolver
                    val myMimeType =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(contentUri))
                    val str = System.currentTimeMillis()
                    // A random value in 1000..2000 plus the current millis makes up the name. An
                    // unknown MIME type turns the extension into the text "null".
                    val fileName =
                        (Math.round((Math.random() + 1) * 1000) + str).toString() + "." + myMimeType
                    try {
                        inputStream = contentResolver.openInputStream(contentUri)
                        file = File(context.cacheDir.absolutePath, fileName)
                        fileOutputStream = FileOutputStream(file)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            com.hjq.permissions.e_2.v(inputStream, fileOutputStream)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Failing to open or create either stream returns null.
                        return null
                    }
                    try {
                        fileOutputStream!!.close()
                        inputStream!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return file
        }


    }

}
