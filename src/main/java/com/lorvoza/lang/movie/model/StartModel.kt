/*
 * A view model that runs network requests and analytics reports for app startup. The update check
 * and the opening-detail fetch go through makeCall with onRequest, onSuccess and onError blocks,
 * and report back through a ResultCallback. Analytics events go straight to ReportManager. The
 * push token upload is launched on the IO dispatcher in viewModelScope, so it is cancelled when
 * the view model is cleared.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.viewModelScope
import api.CooperationApiProvider
import api.MessageApiHolder
import api.ResultCallback
import api.ServiceHolder
import app.attribution.ReportManager
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.bean.UpdateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartModel : BaseViewModel() {
    fun checkUpdate(callback: ResultCallback) {
        makeCall<UpdateBean> {
            onRequest {
                ServiceHolder.service.value.getNewestVersion()
            }
            onSuccess { bean ->
                // Keep the latest version info for later update prompts
                DialogDataUtil.updateBean = bean
                // Success and error both report null, so callers only learn that the check ended;
                // the version data is read from DialogDataUtil.updateBean.
                callback.onResult(null)
            }
            onError {
                callback.onResult(null)
            }
        }
    }

    /**
     * Passes the list on success and null on error, so a null result tells the caller the request
     * failed.
     */
    fun getOpen(callback: ResultCallback) {
        makeCall<List<HomeFloatingBean>> {
            onRequest {
                CooperationApiProvider.getCooperationApi().getOpeningDetail()
            }
            onSuccess { list ->
                callback.onResult(list)
            }
            onError {
                callback.onResult(null)
            }
        }
    }

    /**
     * Logs a click analytics event with code 901, then sends the same string to the message API;
     * no success or error handler is given for that report.
     */
    fun pushClick(string: String) {
        ReportManager.uploadAnalytics(AnalyticsBean(901, serviceFlag = "Push_click", customValue1 = string))
        makeCall<Any> {
            onRequest {
                MessageApiHolder.getApi().reportPushClick(mapOf("customData" to string).toVersionParams())
            }
        }
    }

    fun reportSplashClick(splashID: String) {
        ReportManager.uploadAnalytics(AnalyticsBean(serviceFlag = "Screen_click", customValue2 = splashID))
    }

    fun reportSplashShow(splashID: String) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(serviceFlag = "Screen_show", customValue2 = splashID)
        )
    }

    fun savePushToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fully qualified so it calls the top-level function rather than this method, which
            // would recurse.
            com.lorvoza.lang.movie.model.savePushToken(token)
        }
    }
}
