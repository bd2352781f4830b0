package app.attribution

import api.MovieApiProvider
import api.ResultCallback
import app.context.AppUtils

/**
 * 合集预约请求, 成功后在主线程回调.
 */
internal suspend fun loadCompilation(forceRefresh: Boolean, compilationId: Long, callback: ResultCallback) {
    try {
        // True (a new reservation) calls getAppointmentCompilations and false cancels it through
        // cancelAppointment, both with the same id map.
        val response = if (forceRefresh) {
            MovieApiProvider.getMovieApi().getAppointmentCompilations(mapOf("compilationsId" to compilationId))
        } else {
            MovieApiProvider.getMovieApi().cancelAppointment(mapOf("compilationsId" to compilationId))
        }
        // Only code "200" posts the callback to the main thread. Other codes and exceptions end
        // without a callback.
        if (response.code == "200") {
            AppUtils.postOnMain(SdkInitTask(1, callback))
        }
    } catch (e: Exception) {
    }
}
