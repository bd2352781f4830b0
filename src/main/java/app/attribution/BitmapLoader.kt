/*
 * Downloads an image over HTTP and decodes it with a power-of-two sample size, so large images
 * take less memory. A blank URL, any exception, or bytes that do not decode all give a 108×192
 * light-gray placeholder instead.
 */
package app.attribution

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.datastore.preferences.protobuf.q0_2
import java.net.HttpURLConnection
import java.net.URL

class BitmapLoader {

    companion object {
        fun createPlaceholder(): Bitmap {
            val width = 108
            val height = 192
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint().apply {
                color = Color.LTGRAY
                isAntiAlias = true
            }
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            return bitmap
        }
    }

    fun loadBitmap(url: String): Bitmap {
        if (url.isBlank()) {
            return createPlaceholder()
        }
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            val bytes = try {
                connection.connect()
                val inputStream = connection.inputStream
                inputStream.use { q0_2.t(it) }
            } finally {
                // The connection is closed even when reading fails, and the exception then falls
                // through to the outer catch.
                connection.disconnect()
            }

            // This first pass decodes only the bounds, filling outWidth and outHeight without
            // allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

            val width = options.outWidth
            val height = options.outHeight
            var sampleSize = 1

            // Downsample by powers of two while both halves stay at least 250 px
            val maxDimension = 250
            if (width > maxDimension || height > maxDimension) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                // For a 1000×800 image the halves are 500 and 400. Both pass at sampleSize 1, so
                // it becomes 2; then 400/2 = 200 fails, so the decoded bitmap is about 500×400.
                while ((halfHeight / sampleSize) >= maxDimension && (halfWidth / sampleSize) >= maxDimension) {
                    sampleSize *= 2
                }
            }

            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false

            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: createPlaceholder()
        } catch (e: Exception) {
            createPlaceholder()
        }
    }
}
