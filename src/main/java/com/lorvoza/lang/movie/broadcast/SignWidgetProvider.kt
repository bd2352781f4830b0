/*
 * Refreshes each placed sign widget right away and queues an hourly SignWidgetUpdateWorker per
 * widget id, with a delay that puts its first run at the next full hour. The unique name with KEEP
 * means a later onEnabled does not replace an existing schedule. onUpdate refreshes the ids it is
 * given and then calls onEnabled, which refreshes all ids again.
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

import widget.SignWidgetUpdater

import java.util.Calendar
import java.util.concurrent.TimeUnit

class SignWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, SignWidgetProvider::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)

        for (widgetId in widgetIds) {

            SignWidgetUpdater.updateWidget(widgetId, context)
            // 计算下一个整点的时间（单位：毫秒）
            val now = System.currentTimeMillis()
            val nextHour = Calendar.getInstance().apply {
                timeInMillis = now
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // Example: at 14:37:12 the truncated time 14:00:00 is not after now, so an hour is
                // added, giving 15:00:00. At exactly 15:00:00.000 the truncated time equals now,
                // so it also moves to 16:00.
                if (timeInMillis <= now) add(Calendar.HOUR_OF_DAY, 1) // 如果整点已过，则取下一个小时
            }
            // Only the first run waits this long; here it is 22 min 48 s.
            val initialDelay = nextHour.timeInMillis - now

            val updateRequest = PeriodicWorkRequestBuilder<SignWidgetUpdateWorker>(
                1, TimeUnit.HOURS // 重复周期：1小时
            ).setInputData(
                workDataOf(
                    "widgetId" to widgetId
                )
            ).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .build()

            // 使用 enqueueUniquePeriodicWork（KEEP），每个 widgetId 只保留一个周期任务
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("widget_update_$widgetId", ExistingPeriodicWorkPolicy.KEEP, updateRequest)

        }
    }

    companion object {
        const val defaultWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // Nothing runs when context or the ids are null.
        if (context != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                SignWidgetUpdater.updateWidget(appWidgetId, context)
            }
            onEnabled(context)
        }
    }
}
