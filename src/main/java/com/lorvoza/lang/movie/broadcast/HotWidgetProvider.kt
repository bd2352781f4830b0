/*
 * Refreshes every placed hot widget at once, then queues a daily HotWidgetUpdateWorker for each
 * widget id to refresh it again. onUpdate just reruns onEnabled. So each system update repeats the
 * immediate refresh, while KEEP leaves any existing daily job for that id in place.
 */
package com.lorvoza.lang.movie.broadcast

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import widget.HotWidgetUpdater

import java.util.concurrent.TimeUnit

class HotWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, HotWidgetProvider::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)

        for (widgetId in widgetIds) {
            // The immediate refresh passes true, while the scheduled worker passes false.
            HotWidgetUpdater.updateWidget(context, widgetId, true)

            // The widget id goes in as input data so the worker knows which widget to refresh.
            val updateRequest = PeriodicWorkRequestBuilder<HotWidgetUpdateWorker>(
                1, TimeUnit.DAYS // 重复周期：1天
            ).setInputData(
                workDataOf(
                    "widgetId" to widgetId
                )
            ).build()

            // 使用 enqueueUniquePeriodicWork（KEEP），每个 widgetId 只保留一个周期任务
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("widget_update_$widgetId", ExistingPeriodicWorkPolicy.KEEP, updateRequest)
        }

    }

    companion object {
        /**
         * Id the worker falls back to when its input has no widgetId.
         */
        const val defaultWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    // 定期刷新由 HotWidgetUpdateWorker 负责
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        onEnabled(context)
    }
}
