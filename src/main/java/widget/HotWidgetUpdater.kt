package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import api.ProviderHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RankListBean
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

/**
 * Draws the hot widget: the covers of the first four dramas of the "hot" ranking, each opening its
 * drama through the app's own link as a home-screen shortcut (source 5); the rest of the widget
 * opens the For You tab.
 */
object HotWidgetUpdater {

    private val coverIds = intArrayOf(R.id.widget_hot_img_1, R.id.widget_hot_img_2, R.id.widget_hot_img_3, R.id.widget_hot_img_4)

    /**
     * Fetches the ranking and draws the widget. A failed or empty fetch leaves a drawn widget as it
     * is, unless [force] (a widget just placed) draws it anyway.
     */
    @JvmStatic
    fun updateWidget(context: Context, appWidgetId: Int, force: Boolean) {
        val appContext = context.applicationContext
        // Retrofit's suspend call leaves the main thread itself; Glide draws from the main thread.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Main)) {
            val list = try {
                ProviderHolder.getProvider().getRankPage(mapOf("type" to "hot")).data?.compilationsInfoList ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<RankListBean>()
            }
            if (list.isNotEmpty() || force) {
                showRank(list, appContext, RemoteViews(appContext.packageName, R.layout.widget_hot), appWidgetId)
            }
        }
    }

    @JvmStatic
    fun showRank(list: List<RankListBean>, context: Context, views: RemoteViews, appWidgetId: Int) {
        views.setOnClickPendingIntent(R.id.widget_hot_body, linkIntent(context, "starshortadj://find?source=5", appWidgetId))
        coverIds.forEachIndexed { index, id ->
            val drama = list.getOrNull(index) ?: return@forEachIndexed
            views.setOnClickPendingIntent(
                id,
                linkIntent(context, "starshortadj://playdetail?fakeId=${drama.fakeId}&source=5", appWidgetId * coverIds.size + index + 1)
            )
        }
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        coverIds.forEachIndexed { index, id ->
            val drama = list.getOrNull(index) ?: return@forEachIndexed
            if (drama.coverImgUrl.isNotEmpty()) {
                Glide.with(context).asBitmap().load(drama.coverImgUrl)
                    .into(AppWidgetTarget(context, id, views, appWidgetId))
            }
        }
    }

    // The app's link opens StartActivity, which takes the starshortadj scheme.
    private fun linkIntent(context: Context, link: String, requestCode: Int): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
