package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user lets the app post notifications. */
class NotificationChecker(private val context: Context) {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
