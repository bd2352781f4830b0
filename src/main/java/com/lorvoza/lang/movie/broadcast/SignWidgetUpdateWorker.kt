/*
 * Runs one hourly sign-widget refresh queued by SignWidgetProvider: reads the widget id from its
 * input, defaulting to the invalid id, calls SignWidgetUpdater, logs and reports success.
 */
package com.lorvoza.lang.movie.broadcast

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import widget.SignWidgetUpdater

class SignWidgetUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        val widgetId = inputData.getInt("widgetId", SignWidgetProvider.defaultWidgetId)
        SignWidgetUpdater.updateWidget(widgetId, applicationContext)
        Log.e("WidgetUpdateWorker", "Widget updated: $widgetId")

        return Result.success()
    }
}
