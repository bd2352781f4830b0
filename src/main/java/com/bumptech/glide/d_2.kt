/*
 * Turns ad lifecycle moments into analytics events, sets up a video engine for an id, runs a
 * cipher over data in fixed-size chunks, and resolves a uri to a local File. The five ad-event
 * helpers all copy the same four AdEntity fields into an AnalyticsBean, differing only in the
 * event name and any extra field, and hand that bean to EventTracker.track and then
 * ReportManager.uploadAnalytics. The other helpers share no state except
 * PlayerPool.acquiredPlayers, which the engine helper reads.
 */
package com.bumptech.glide

import app.attribution.ReportManager
import app.ui.EventTracker
import com.lorvoza.lang.movie.bean.AdEntity
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.ss.ttvideoengine.TTVideoEngine
import app.movie.listener.PlayerPool
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import javax.crypto.Cipher

/**
 * The app's small helpers under this name: the ad event reports, the player engine of an episode,
 * the chunked RSA cipher and the file behind a picked content uri.
 */
abstract class d_2 {

    companion object {
        /**
         * Reports an ad exposure with the given source and value as ad_ecpm. adUnitIdentifier is
         * stored as adInterstitialId and adUnitName as adId, the same mapping the other ad helpers
         * use.
         */
        @JvmStatic
        fun e(
            adEntity: AdEntity,
            ad_source: String,
            value: Double
        ) {

            val adNo = adEntity.adUnitIdentifier
            val adCode = adEntity.adUnitCode
            val adType = adEntity.adType
            val adSource = adEntity.adUnitName
            val analyticsData: AnalyticsBean = AnalyticsBean(
                adInterstitialId = adNo,
                placementId = adCode,
                adType = adType,
                adId = adSource,
                event = "ad_exposure",
                ad_source = ad_source,
                ad_ecpm = value
            )
            EventTracker.track(analyticsData)
            ReportManager.uploadAnalytics(analyticsData)
        }

        /**
         * Reports an ad click. It has the same fields as the exposure report but no ecpm value.
         */
        @JvmStatic
        fun f(
            adEntity: AdEntity,
            ad_source: String,
        ) {

            val adNo = adEntity.adUnitIdentifier
            val adCode = adEntity.adUnitCode
            val adType = adEntity.adType
            val adSource = adEntity.adUnitName
            val analyticsData: AnalyticsBean = AnalyticsBean(
                adInterstitialId = adNo,
                placementId = adCode,
                adType = adType,
                adId = adSource,
                event = "ad_click",
                ad_source = ad_source
            )
            EventTracker.track(analyticsData)
            ReportManager.uploadAnalytics(analyticsData)
        }

        /**
         * Reports a failed ad fill, carrying the failure reason in error_result. It sends no
         * ad_source.
         */
        @JvmStatic
        fun g(
            adEntity: AdEntity,
            error_result: String, // 失败原因
        ) {

            val adNo = adEntity.adUnitIdentifier
            val adCode = adEntity.adUnitCode
            val adType = adEntity.adType
            val adSource = adEntity.adUnitName

            val analyticsData: AnalyticsBean = AnalyticsBean(
                adInterstitialId = adNo,
                placementId = adCode,
                adType = adType,
                adId = adSource,
                event = "ad_populate_fail",
                error_result = error_result
            )
            EventTracker.track(analyticsData)
            ReportManager.uploadAnalytics(analyticsData)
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
            // The key is the MD5 of the UTF-8 id as 32 lowercase hex characters. "%02x" pads
            // single digits, so byte 0x0a becomes "0a", and a negative byte is shown unsigned, so
            // -1 becomes "ff". The run block only scopes the work; the map is not touched inside
            // it.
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
            if (existingTTVideoEngine != null) {
                // The engine already pooled under this key goes to PlayerPool.release. The new
                // engine built below is not put into PlayerPool by this method.
                PlayerPool.release(existingTTVideoEngine)
            }
            return TTVideoEngine(context, 0)
        }

        /**
         * 记录广告填充埋点
         */
        @JvmStatic
        fun p(adEntity: AdEntity) {

            // Only the four ad fields and the event name are filled. No source, value or error is
            // attached to a fill or request report.
            val adNo = adEntity.adUnitIdentifier
            val adCode = adEntity.adUnitCode
            val adType = adEntity.adType
            val adSource = adEntity.adUnitName

            val analyticsData: AnalyticsBean = AnalyticsBean(
                adInterstitialId = adNo,
                placementId = adCode,
                adType = adType,
                adId = adSource,
                event = "ad_populate"
            )
            EventTracker.track(analyticsData)
            ReportManager.uploadAnalytics(analyticsData)
        }

        /**
         * 记录广告请求埋点
         */
        @JvmStatic
        fun s(adEntity: AdEntity) {

            val adNo = adEntity.adUnitIdentifier
            val adCode = adEntity.adUnitCode
            val adType = adEntity.adType
            val adSource = adEntity.adUnitName

            val analyticsData: AnalyticsBean = AnalyticsBean(
                adInterstitialId = adNo,
                placementId = adCode,
                adType = adType,
                adId = adSource,
                event = "ad_request"
            )
            EventTracker.track(analyticsData)
            ReportManager.uploadAnalytics(analyticsData)
        }

        /**
         * Splits entryData into pieces of at most blockSize bytes, passes each to cipher.doFinal,
         * and joins the outputs in order. With keySize 2048, blockSize is 256 - 11 = 245, so 600
         * bytes are handled as 245, 245 and 110. The cipher must already be initialised by the
         * caller. Empty input skips the loop and returns an empty array.
         */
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
                // The last piece takes whatever remains, so the input length need not be a
                // multiple of blockSize.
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
                    // The offset is rebuilt from the chunk count, not by adding the output length,
                    // because cipher output size can differ from input size.
                    index++
                    offset = index * blockSize
                }
            } catch (e: Exception) {
                // Any failure, including a cipher not yet initialised, comes out as a
                // RuntimeException whose message names the block size.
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
            // Handles two schemes. A file uri maps straight to its path, and a content uri is
            // copied into the cache directory. Any other scheme, or an IOException during the
            // copy, yields null.
            var file: File? = null
            when {
                contentUri.scheme == ContentResolver.SCHEME_FILE -> {
                    // No copy is made here; the uri's path is used as it stands.
                    file = File(contentUri.path)
                }
                contentUri.scheme == ContentResolver.SCHEME_CONTENT -> {
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    //把文件保存到沙河
                    val contentResolver = context.contentResolver
                    // The extension comes from the MIME type the resolver reports for the uri.
                    val myMimeType =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(contentUri))
                    val str = System.currentTimeMillis()
                    // The random part is rounded into the range 1000 to 2000 and added to the
                    // current millis. For example, random 0.25 gives 1250, and millis
                    // 1700000000000 give the name 1700000001250 followed by the extension.
                    val fileName =
                        (Math.round((Math.random() + 1) * 1000) + str).toString() + "." + myMimeType
                    try {
                        inputStream = contentResolver.openInputStream(contentUri)
                        file = File(context.cacheDir.absolutePath, fileName)
                        fileOutputStream = FileOutputStream(file)
                        // On Android Q and later, both streams are passed to
                        // com.hjq.permissions.e_2.v. Older versions copy with Kotlin's
                        // InputStream.copyTo.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            com.hjq.permissions.e_2.v(inputStream, fileOutputStream)
                        } else {
                            inputStream?.copyTo(fileOutputStream)
                        }
                    } catch (e: IOException) {
                        // Both streams are closed quietly before null is returned. The cache file
                        // created above is not deleted.
                        e.printStackTrace()
                        runCatching { fileOutputStream?.close() }
                        runCatching { inputStream?.close() }
                        return null
                    }
                    try {
                        // The streams are closed only on the success path; a failure while closing
                        // is printed and the File is still returned.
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
