/*
 * Handles Firebase Cloud Messaging events. A message with a notification payload becomes a system
 * notification that opens StartActivity and carries customData. A data-only message updates
 * UserConfigs from its customData JSON, and a new token is registered in a background coroutine.
 * Notifications with an image URL go to ImageNotifyTarget once Glide has loaded the bitmap; those
 * without one go straight to showNotification.
 */
package com.lorvoza.lang.movie.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import app.context.AppUtils
import app.push.ImageNotifyTarget
import app.push.RegisterTokenAction
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.MessageDataBean
import com.lorvoza.lang.movie.bean.MessageDataContentBean
import com.lorvoza.lang.movie.ui.StartActivity

import java.util.Objects

import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider


class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val logTag = "MyFirebaseMessagingServ"

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Log.d(logTag, "onDeletedMessages: ")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Objects.toString(remoteMessage.data)
        val notification = remoteMessage.notification
        if (notification != null) {
            notification.body
            val body = notification.body
            val title = notification.title
            // Title, body and a non-empty data map are all required; if any is missing, nothing is
            // shown, and the return below still skips the data-only handling.
            if (body != null && title != null && remoteMessage.data.isNotEmpty()) {
                val data = if (remoteMessage.data.containsKey("customData")) {
                    remoteMessage.data.get("customData") ?: ""
                } else ""
                // 没有图片地址时为 "null"
                val uri = remoteMessage.notification?.imageUrl.toString()
                val intent = Intent(this, StartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A unique action for each message stops getActivity from matching an earlier
                // PendingIntent with request code 0, which would otherwise be returned with its
                // old customData extra.
                intent.action = System.currentTimeMillis().toString()
                intent.putExtra("customData", data)
                val activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                if (!uri.equals("null", false)) {
                    // 先加载图片，再以大图标显示通知
                    val builder = Glide.with(AppUtils.application).asBitmap().load(uri)
                    val target = ImageNotifyTarget(this, title, body, activity)
                    builder.into(target)
                } else {
                    showNotification(title, body, activity, null)
                }
            }
            return
        }
        if (remoteMessage.data.containsKey("customData")) {
            val dataStr: String = remoteMessage.data["customData"] ?: ""
            // Any exception from parsing or storing is caught and dropped, so malformed JSON
            // leaves UserConfigs unchanged.
            try {
                val bean = GsonUtils.fromJson(dataStr, MessageDataBean::class.java)
                val action = bean.action
                if (action == "invite_friend") {
                    val contentBean = bean.content
                    if (contentBean != null) {
                        val templateId: Number? = contentBean.templateId
                        if (templateId != null) {
                            // templateId can arrive as any Number, and toInt truncates it, so 12.7
                            // becomes 12.
                            UserConfigs.setFreeSubsTemplateId(templateId.toInt())
                        }
                    }
                } else if (action == "social_batch_reward") {

                    val contentBean: MessageDataContentBean? = bean.content
                    if (contentBean != null) {
                        UserConfigs.socialBatchRewardBean = contentBean
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Registration runs in a new coroutine scope built on DispatcherProvider.dispatcher, and
        // onNewToken does not wait for it to finish.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.dispatcher), null, null, { RegisterTokenAction(token)() }, 3)
    }

    fun showNotification(title: String, body: String, pendingIntent: PendingIntent?, largIcon: Bitmap?) {
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the default notification sound.
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(2)
        val builder = NotificationCompat.Builder(this, "fcm_default_channel")
        builder.setSmallIcon(R.mipmap.push_small)
        builder.setColor(ResourceUtils.getColor(R.color.color_FFD120))
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        // The default stream with sonification / notification audio attributes.
        builder.setSound(defaultSoundUri)
        builder.setContentIntent(pendingIntent)
        if (largIcon != null) {
            builder.setLargeIcon(largIcon)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a channel with this id must exist before notify. Creating an existing
            // id again does not change its importance, so repeating this on every call keeps the
            // first settings.
            notificationManager.createNotificationChannel(NotificationChannel("fcm_default_channel", "fcm_default_channel", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build())
    }
}
