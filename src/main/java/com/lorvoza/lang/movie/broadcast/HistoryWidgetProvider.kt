package com.lorvoza.lang.movie.broadcast

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

import app.download.OffsetFactory

/**
 * The watch-history widget. Its content changes when the history does: UserConfigs.saveHistoryData
 * stores the history under "widget_configs" and refreshes every placed instance, so no periodic
 * worker is scheduled here.
 */
class HistoryWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { OffsetFactory.updateWidget(it, context) }
    }
}
