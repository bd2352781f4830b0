/*
 * Loads several paged movie lists (a compilations feed, the user's history, and the compilations
 * of one section) and plays a loaded episode's first video. Each list lives in its own ArrayList,
 * and after every successful page that same list is assigned to a LiveData. Requests go through
 * makeCall: onRequest issues the API call and onSuccess applies the result, and a null response
 * changes nothing. sectionId starts at 0 and is set only by reqJcMovieData, so reqCompilations
 * sends 0 until that call has succeeded. The remaining methods check IP permission, fetch update,
 * floating-window and wallet data, and report floating-window events.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.CooperationApiProvider
import api.MovieApiProvider
import api.PaymentApiHolder
import api.ResultCallback
import api.ServiceHolder
import api.UserApiHolder
import app.attribution.ReportManager
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.MoviesBean

class MainModel : ReportViewModel() {

    /**
     * Grows across pages; fxMovieLiveData is handed this same instance each time rather than a
     * copy.
     */
    val fxMovieDataList = arrayListOf<MoviesBean>()
    val fxMovieLiveData = MutableLiveData<List<MoviesBean>>(arrayListOf())
    val fxMovieDetailLiveData = MutableLiveData<MoviesBean>()

    val historyMovieDataList = arrayListOf<MoviesBean>()
    private var sectionId: Int = 0
    val hotTestList = listOf(
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c",
        "https://pic1.zhimg.com/v2-b57e8788ab7ba92d0093a0d0933b3538_r.jpg?source=1940ef5c"
    )
    val historyMovieLiveData = MutableLiveData<List<MoviesBean>>(arrayListOf())
    val jcMovieDataList = arrayListOf<MoviesBean>()
    val jcMovieDataLiveData = MutableLiveData<List<MoviesBean>>(arrayListOf())
    private var ifMockData = false
    var hasNext = true
    var pageNum: Int = 0
    // The history and compilation lists page on their own, beside the fx list's pageNum and hasNext.
    var historyHasNext = true
    var historyPageNum: Int = 0
    var jcHasNext = true
    /**
     * Shared by the compilations-feed and history requests; section compilations page by offset
     * instead.
     */
    var pageSize: Int = 6
    /**
     * Counts section compilations received so far, e.g. pages of 6 then 4 items leave it at 10.
     */
    var offset: Int = 0

    /**
     * Reports true only when the response equals true; a failed request also reports true.
     */
    fun checkIp(callback: ResultCallback) {
        makeCall {
            onRequest {
                UserApiHolder.getApi().checkIpPermission()
            }
            onSuccess {
                callback.onResult(it == true)
            }
            onError {
                callback.onResult(true)
            }
        }
    }

    /**
     * Stores the result in DialogDataUtil.updateBean before the callback; with no onError block
     * here, the callback is not invoked on failure.
     */
    fun checkUpdate(callback: ResultCallback) {
        makeCall {
            onRequest {
                ServiceHolder.service.value.getNewestVersion()
            }
            onSuccess {
                DialogDataUtil.updateBean = it
                callback.onResult(it)
            }
        }
    }

    /**
     * Callers must accept null, which is passed on error.
     */
    fun getFloatingDetail(pageType: Int, callback: ResultCallback) {
        makeCall {
            onRequest {
                CooperationApiProvider.getCooperationApi().getFloatingDetail(mapOf("pageType" to pageType))
            }
            onSuccess {
                callback.onResult(it)
            }
            onError {
                callback.onResult(null)
            }
        }
    }

    /**
     * Only bonusAmount and rechargeAmount are copied into the shared UserConfigs.walletBean; a
     * null response leaves it as it was.
     */
    fun getWallet() {
        makeCall {
            onRequest {
                PaymentApiHolder.getApi().getUserRemaining()
            }
            onSuccess {
                it?.also { bean ->
                    UserConfigs.walletBean.also { data ->
                        data.bonusAmount = bean.bonusAmount
                        data.rechargeAmount = bean.rechargeAmount
                    }
                }

            }
        }
    }

    fun reportFloatClick(floatId: String) {
        val data = AnalyticsBean(eventName = "Floating_window_click", eventValue = floatId)
        ReportManager.uploadAnalytics(data)
    }


    fun reportFloatShow(floatId: String) {
        val data = AnalyticsBean(eventName = "Floating_window_show", eventValue = floatId)
        ReportManager.uploadAnalytics(data)
    }

    /**
     * On reset, page 1 is requested but the old list is cleared only on success, so it stays
     * visible until new data arrives. For example, a reset call asks for page 1 and leaves
     * historyPageNum at 2, so the next call with reset false asks for page 2.
     */
    fun reqHistoryMovieData(reset: Boolean = true) {
        if (reset) historyPageNum = 1
        val params = hashMapOf(
            "pageNum" to historyPageNum.toString(),
            "pageSize" to pageSize.toString()
        )
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getOperatorHistory(params)
            }
            onSuccess {
                it?.also { data ->
                    historyHasNext = data.isNotEmpty()
                    if (reset) {
                        historyPageNum = 1
                        historyMovieDataList.clear()
                    }
                    ++historyPageNum//往下
                    historyMovieDataList.addAll(data)
                    historyMovieLiveData.value = historyMovieDataList
                }
            }
        }
    }

    /**
     * Unlike the history list, this list is cleared before the request, so a failed reset leaves
     * it empty.
     */
    fun reqFxMovieList(reset: Boolean = true) {
        if (reset) {
            pageNum = 1
            fxMovieDataList.clear()
        }
        val params = hashMapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString()
        )
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getAppCompilations(params)
            }
            onSuccess {
                it?.also { data ->
                    hasNext = data.isNotEmpty()
                    pageNum++//往下
                    fxMovieDataList.addAll(data)
                    fxMovieLiveData.value = fxMovieDataList
                }
            }
        }
    }

    fun reqCompilations(reset: Boolean = true) {
        if (reset) {
            offset = 0
            jcMovieDataList.clear()
        }
        val params = hashMapOf(
            "offset" to offset.toString(),
            "sectionId" to sectionId.toString()
        )
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getPartGroupCompilations(params)
            }
            onSuccess {
                it?.also { data ->
                    jcHasNext = data.isNotEmpty()
                    // Advancing by the received count keeps the next request right after the last
                    // item, whatever the page size.
                    offset += data.size
                    jcMovieDataList.addAll(data)
                    jcMovieDataLiveData.value = jcMovieDataList
                }
            }
        }
    }


    /**
     * Picks the first section's id and reloads its compilations from offset 0; a missing or empty
     * section list leaves sectionId and the list unchanged.
     */
    fun reqJcMovieData() {
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getPartPage()
            }
            onSuccess {
                //取第一个分区的合集
                it?.currentSectionGroupDTO?.sections?.also { data ->
                    if (data.isNotEmpty()) {
                        sectionId = data[0].id
                        reqCompilations(true)
                    }
                }
            }
        }
    }

    /**
     * A missing drama id or fakeId is sent as an empty string.
     */
    fun reqFaxianDetail(model: MoviesBean) {
        val params = hashMapOf("episodicDramaId" to (model.videoResponseDTO?.episodicDrama?.id?.toString() ?: ""))
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getMovieDetail(model.videoResponseDTO?.fakeId ?: "", params)
            }
            onSuccess {
                it?.videoFiles?.also { data ->
                    if (data.isNotEmpty()) {
                        // Only the first video file is used; the same model object gains the URL
                        // and is posted, so other holders of it see the change.
                        model.videoUrl = data[0].videoUrl
                        fxMovieDetailLiveData.value = model
                    }
                }
            }
        }
    }
}
