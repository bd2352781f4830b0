/*
 * Runs one scheduled hot-widget refresh queued by HotWidgetProvider: reads the widget id from its
 * input, passes false to HotWidgetUpdater, logs and reports success.
 */
package com.lorvoza.lang.movie.broadcast

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import widget.HotWidgetUpdater

class HotWidgetUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        val widgetId = inputData.getInt("widgetId", HotWidgetProvider.defaultWidgetId)

        HotWidgetUpdater.updateWidget(applicationContext, widgetId, false)
        Log.e("WidgetUpdateWorker", "Widget updated: $widgetId")

        return Result.success()
    }
}
