package app.download

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.google.gson.Gson
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.WatchHistoryBean

object OffsetFactory {

    /**
     * Draws the history widget from the last watched drama that UserConfigs.saveHistoryData keeps
     * under "watchHistroy" in "widget_configs": its cover, title and episode ("EP 3/40", as the
     * home page's history bar shows it). A tap plays the drama through the app's own link, as a
     * home-screen shortcut (source 5); with no history the default view shows and a tap opens the
     * app.
     */
    @JvmStatic
    fun updateWidget(appWidgetId: Int, context: Context) {
        val json = context.getSharedPreferences("widget_configs", Context.MODE_PRIVATE).getString("watchHistroy", null)
        val history = json?.let { Gson().fromJson(it, WatchHistoryBean::class.java) }
        val fakeId = history?.fakeId
        val hasHistory = !fakeId.isNullOrEmpty()
        val views = RemoteViews(context.packageName, R.layout.widget_history)
        val shown = if (hasHistory) View.VISIBLE else View.GONE
        views.setViewVisibility(R.id.widget_history_default, if (hasHistory) View.GONE else View.VISIBLE)
        views.setViewVisibility(R.id.widget_history_img, shown)
        views.setViewVisibility(R.id.widget_history_title, shown)
        views.setViewVisibility(R.id.widget_history_info, shown)
        views.setViewVisibility(R.id.widget_history_btn, shown)
        val link = if (hasHistory) {
            views.setTextViewText(R.id.widget_history_title, history!!.title)
            views.setTextViewText(
                R.id.widget_history_info,
                context.getString(R.string.history_playing_episode, ((history.currentPE ?: -1) + 1).toString()) +
                    "/" + (history.totalEP ?: 0)
            )
            "starshortadj://playdetail?fakeId=$fakeId&source=5"
        } else {
            "starshortadj://find?source=5"
        }
        // The app's link opens StartActivity, which takes the starshortadj scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        val pendingIntent = PendingIntent.getActivity(
            context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.widget_history_body, pendingIntent)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        if (hasHistory && !history!!.coverImgUrl.isNullOrEmpty()) {
            Glide.with(context.applicationContext).asBitmap().load(history.coverImgUrl)
                .into(AppWidgetTarget(context, R.id.widget_history_img, views, appWidgetId))
        }
    }
}
