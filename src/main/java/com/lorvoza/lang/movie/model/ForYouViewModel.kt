/*
 * Backs a recommendation feed screen by sending like, collect and share-link requests and loading
 * paged recommendations. Every request goes through the makeCall block from BaseViewModel, with
 * onRequest building the API call and onSuccess handling the result. Recommendation pages reach
 * observers through findMovieLiveData and share links through shareLinkLiveData. Per-compilation
 * details are held in the videoLists cache. The followPage cursor is shared between successive
 * getFindMovies calls.
 */
package com.lorvoza.lang.movie.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.MovieApiProvider
import api.ResultCallback
import api.WelfareApiHolder
import app.context.AppUtils
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.FindListMovieBean
import com.lorvoza.lang.movie.bean.FindListVideoBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.ShareLinkBean
import java.util.concurrent.ConcurrentHashMap
import storage.mmkv
import storage.putInt

class ForYouViewModel : BaseViewModel() {

    /**
     * Page cursor sent as "index"; it is reset only when getFindMovies is called with 0, otherwise
     * it is replaced by the index the server returns.
     */
    private var followPage = 0

    val findMovieLiveData = MutableLiveData<List<FindMovieBean>>()

    /**
     * Detail cache keyed by compilationsId, filled only by getVideoInfo on success; no shown code
     * removes entries.
     */
    var videoLists = ConcurrentHashMap<Long, FindListVideoBean>()

    val shareLinkLiveData = MutableLiveData<ShareLinkBean>()


    fun clickLike(
        compilationsId: Long, highlightId: Long, playHighLight: Boolean
    ) {
        val map = HashMap<String, Any>()
        map["compilationsId"] = compilationsId
        // The same id goes under "highlightId" or "episodicDramaId", and the matching endpoint is
        // picked below, so the key and the endpoint must change together.
        if (playHighLight)
            map["highlightId"] = highlightId
        else
            map["episodicDramaId"] = highlightId
        makeCall {
            onRequest {
                if (playHighLight) MovieApiProvider.getMovieApi().likeHighlight(map) else MovieApiProvider.getMovieApi().like(
                    map
                )
            }
        }

    }

    fun cancelLike(
        compilationsId: Long, likeId: Long, playHighLight: Boolean
    ) {
        val map = HashMap<String, Any>()//取消点赞
        map["compilationsId"] = compilationsId
        if (playHighLight)
            map["highlightId"] = likeId
        else
            map["episodicDramaId"] = likeId
        makeCall {
            onRequest {
                if (playHighLight) MovieApiProvider.getMovieApi().cancelLikeHighlight(map) else MovieApiProvider.getMovieApi().cancelLike(map)
            }
        }
    }

    fun clickCollect(compilationsId: Long) {
        val map = HashMap<String, Any>()
        map["compilationsId"] = compilationsId
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getCollectCompilations(map)
            }
            onSuccess {
                // The persisted collect counter is raised only after the request succeeds, never
                // on failure.
                val count = mmkv.decodeInt("KEY_SCORE_COLLECT_COUNT") + 1
                putInt(count, "KEY_SCORE_COLLECT_COUNT")
            }
        }
    }

    fun cancelCollect(compilationsId: Long) {
        val map = HashMap<String, Any>()
        map["compilationsId"] = compilationsId
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().cancelCollect(map)
            }
        }
    }


    fun getVideoInfo(compilationsId: Long, callback: ResultCallback) {
        // A cache hit answers the callback at once without any network request.
        if (videoLists.containsKey(compilationsId))
            callback.onResult(videoLists[compilationsId])
        else
            makeCall {
                onRequest {
                    MovieApiProvider.getMovieApi().getForYouRecommendedDetail(
                        mapOf(
                            "compilationsId" to compilationsId
                        )
                    )
                }
                onSuccess {
                    // A null result or an error never calls the callback, so callers must not wait
                    // on it for failure.
                    it?.apply {
                        // Stamps the requested id onto the bean before caching, so the cached
                        // entry carries its own key.
                        this.compilationsId = compilationsId
                        videoLists[compilationsId] = this
                        callback.onResult(it)
                    }
                }
                onError {
                    Log.d("tag", "getVideoInfo: ")
                }
            }
    }

    /**
     * The default -1 and null both keep the current cursor; only 0 restarts from the first page.
     */
    fun getFindMovies(index: Int? = -1) {
        if (index != null && index == 0)
            followPage = index
        makeCall {
            onRequest {
                val application = AppUtils.application
                MovieApiProvider.getMovieApi().getForYouRecommended(
                    mapOf(
                        "index" to followPage
                    )
                )
            }
            onSuccess { it: FindListMovieBean? ->
                // An empty page restarts the list from the first page, unless the first page itself was empty
                if (it?.forYoucompilationsList.isNullOrEmpty()) {
                    if (followPage != 0) getFindMovies(0)
                } else {
                    // The cursor follows the server's value: if the response carries index 3, the
                    // next call requests index 3.
                    followPage = it!!.index
                    findMovieLiveData.value = it.forYoucompilationsList
                }
            }
        }
    }

    fun getShareLink(platform: Int, fakeId: String) {
        makeCall {
            onRequest {
                // Platform 4 is sent as 3 and every other value passes through unchanged; "scene"
                // is always 2.
                val scene = if (platform == 4) 3 else platform
                WelfareApiHolder.getApi().getInviteLink(
                    mapOf(
                        "platform" to scene,
                        "scene" to 2,
                        "fakeId" to fakeId
                    ).toVersionParams()

                )
            }
            onSuccess {
                it?.apply {
                    // Stores the caller's unmapped platform on the result; postValue lets this run
                    // off the main thread.
                    this.platform = platform
                    shareLinkLiveData.postValue(this)
                }
            }
        }

    }


}
