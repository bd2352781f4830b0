package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.StartActivity

/**
 * Draws the check-in widget: "Check in" until the user has checked in today (the date the task
 * list stores as lastSignDate), then the button to see more rewards. A tap opens the rewards tab
 * through the app's own link, as a home-screen shortcut (source 5).
 */
object SignWidgetUpdater {

    @JvmStatic
    fun updateWidget(appWidgetId: Int, context: Context) {
        val signedToday = context.getSharedPreferences("widget_configs", Context.MODE_PRIVATE)
            .getString("lastSignDate", null) == ResourceUtils.todayDate()
        val views = RemoteViews(context.packageName, R.layout.widget_sign)
        views.setViewVisibility(R.id.widget_sign_btn_check, if (signedToday) View.GONE else View.VISIBLE)
        views.setViewVisibility(R.id.widget_sign_btn_more, if (signedToday) View.VISIBLE else View.GONE)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("starshortadj://rewards?source=5"), context, StartActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.widget_sign_body, pendingIntent)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    @JvmStatic
    fun update(appWidgetId: Int, context: Context) = updateWidget(appWidgetId, context)
}
