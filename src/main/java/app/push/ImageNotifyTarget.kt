/*
 * Image load target that, once a bitmap arrives, shows a notification through the messaging
 * service using the stored title, message, optional intent and that bitmap.
 */
package app.push

import image.BaseImageTarget
import android.app.PendingIntent
import android.graphics.Bitmap
import com.lorvoza.lang.movie.service.MyFirebaseMessagingService

public class ImageNotifyTarget(
    private val service: MyFirebaseMessagingService,
    private val title: String,
    private val message: String,
    private val intent: PendingIntent?
) : BaseImageTarget<Bitmap>() {
    override fun onImageReady(resource: Bitmap) {
        service.showNotification(title, message, intent, resource)
    }
}
