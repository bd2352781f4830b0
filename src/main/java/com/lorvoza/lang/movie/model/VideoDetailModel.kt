/*
 * Drives a video detail screen: it loads a compilation's title and episode list, saves them for
 * offline reuse, fetches each episode's play or lock state, and handles ad unlocks, purchases,
 * wallet refresh, likes, collects, feedback, share links and a watch-time reward task. The main
 * load runs getVideoCollect, then dealWithMovieBean, then dealWithCollects, then getVideoLocks,
 * and each step posts to its own LiveData. The shared state is the videoCollects list, the
 * detailCacheBean snapshot, the VideoDetailCache2 maps and values in UserConfigs. When the network
 * is down, several calls fall back to saved detail data or completed downloads instead of giving
 * up.
 */
package com.lorvoza.lang.movie.model

import android.annotation.SuppressLint
import android.util.Log
import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ResultCallback
import app.attribution.VideoDetailCache2
import app.context.AppUtils
import com.lorvoza.lang.movie.utils.VideoUtil
import app.download2.DownloadTaskManager2
import app.helper.ShapeUtils
import text.toJson2
import router.Router
import app.ui2.ResourceUtils
import util2.ViewUtils.putIntEntries
import com.blankj.utilcode.util.GsonUtils
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.ShareLinkBean
import com.lorvoza.lang.movie.bean.UnlockConfigEntity
import com.lorvoza.lang.movie.bean.VideoDetailDataBean
import com.lorvoza.lang.movie.bean.VideoLock
import com.lorvoza.lang.movie.bean.WalletBean
import com.lorvoza.lang.movie.bean.WatchTimeNodeBean
import com.lorvoza.lang.movie.bean.WatchTimeTaskFloatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The request parts of this model stand in their own files, some under the names of this model's
// members; these aliases give them the names its calls use.
import com.lorvoza.lang.movie.model.getVideoCollect as collectRequest
import com.lorvoza.lang.movie.model.episodicMovies as movieBeanRequest
import com.lorvoza.lang.movie.model.getRecommend as recommendPreload
import com.lorvoza.lang.movie.model.getRecommendCollections as recommendRequest
import com.lorvoza.lang.movie.model.getNextRecommend as nextRecommendRequest
import com.lorvoza.lang.movie.model.trackUnlockByAd as unlockPreload
import com.lorvoza.lang.movie.model.unlockByAdRequest as unlockRequest
import com.lorvoza.lang.movie.model.addLookUp as addLookUpRequest
import com.lorvoza.lang.movie.model.addHistory as addHistoryRequest
import com.lorvoza.lang.movie.model.fetchVideoLock as videoInfoRequest
import com.lorvoza.lang.movie.model.trackWalletView as walletPreload
import com.lorvoza.lang.movie.model.fetchWallet as walletRequest
import com.lorvoza.lang.movie.model.buyVideo as buyVideoRequest
import com.lorvoza.lang.movie.model.preloadNextVideo as preloadRequest
import com.lorvoza.lang.movie.model.clickLike as clickLikeRequest
import com.lorvoza.lang.movie.model.cancelLike as cancelLikeRequest
import com.lorvoza.lang.movie.model.clickCollect as clickCollectRequest
import com.lorvoza.lang.movie.model.cancelCollect as cancelCollectRequest
import com.lorvoza.lang.movie.model.commitFeedBack as commitFeedBackRequest
import com.lorvoza.lang.movie.model.fetchWatchTimeFloat as watchTimeRequest
import com.lorvoza.lang.movie.model.getShareLink as shareLinkRequest

/**
 * Screen state other than the title is posted as LiveData of Any?, so observers cast to the bean
 * type they expect.
 */
open class VideoDetailModel : BaseViewModel() {

    /**
     * Receives the CollectDetailBean that getVideoInfo has just filled with a URL or lock info,
     * whether online or from a completed download.
     */
    val videoUrlLiveData = MutableLiveData<Any?>()

    /**
     * This list object is owned here and never replaced; dealWithCollects swaps its contents, so
     * the same instance is posted each time and edits made through videoCollectsLiveData.value
     * land in it.
     */
    val videoCollects = arrayListOf<CollectDetailBean>()
    val videoCollectsLiveData = MutableLiveData<Any?>()

    /**
     * Snapshot of the saved entry for the current fakeId, taken in getVideoCollect before any
     * request, so the offline error paths can use saved title and episodes.
     */
    var detailCacheBean: VideoDetailDataBean? = null

    val videoTitleLiveData = MutableLiveData<MoviesBean?>()
    /**
     * Only an empty list is posted here, as a signal that lock loading finished or was skipped.
     */
    val videoLocksLiveData = MutableLiveData<Any?>()
    /**
     * Receives the single episode bean whose lock state changed, from an ad unlock, a purchase or
     * a preload.
     */
    val videoLockLiveData = MutableLiveData<Any?>()
    /**
     * Holds a WatchTimeTaskFloatBean or null; every watch-time helper below returns a neutral
     * value when it is null or its enable flag is false.
     */
    val watchTimeConfigLiveData = MutableLiveData<Any?>()

    val shareLinkLiveData = MutableLiveData<Any?>()
    var avatarUrlList = arrayListOf<String>()


    /**
     * Runs loadVideoLocks off the main thread and then posts an empty list so observers know the
     * locks are ready.
     */
    private fun getVideoLocks(fakeId: String, currVideoId: Int = 1, isReloadDetail: Boolean? = false) {

        // When offline, an empty list is posted at once so the screen can proceed without waiting
        // on the coroutine.
        if (!AppUtils.isNetworkAvailable(AppUtils.application)) {
            videoLocksLiveData.postValue(arrayListOf<VideoLock>())
        }


        // 使用 ViewModel 的作用域来管理协程
        viewModelScope.launch {
            // withContext suspends until loadVideoLocks returns, so the post below always follows
            // it.
            withContext(Dispatchers.IO) { //使用 Dispatchers.IO 来进行后台任务
                loadVideoLocks(this@VideoDetailModel, fakeId)
            }// 在主线程中更新 UI
            videoLocksLiveData.postValue(arrayListOf<VideoLock>())
        }
    }

    /**
     * Always points cachedDetail at the live episode list and current title. It persists a copy
     * only when online, when the compilation is known to DownloadTaskManager2 and when episodes
     * are loaded, so saved entries cover downloaded compilations.
     */
    fun cacheDataIfNeed() {
        // The bean shares the live list, not a copy, so later changes to videoCollects show
        // through cachedDetail.
        val cacheBean = VideoDetailDataBean(this.videoCollects, videoTitleLiveData.value as MoviesBean?)
        VideoDetailCache2.cachedDetail = cacheBean

        val application = AppUtils.application
        // Returning here leaves any entry saved earlier untouched.
        if (!AppUtils.isNetworkAvailable(application)) {
            return
        }
        val id = (videoTitleLiveData.value as MoviesBean?)?.compilationsId ?: return
        val videoTitleValue = videoTitleLiveData.value as MoviesBean? ?: return
        val find = DownloadTaskManager2.findCompilationById(id)
        if (find == null) {
            return
        }

        if (this@VideoDetailModel.videoCollects.isEmpty()) {
            return
        }

        // A copy is stored so that a later clear of videoCollects does not empty the persisted
        // entry.
        val videoCollectsList = ArrayList<CollectDetailBean>()
        videoCollectsList.addAll(this@VideoDetailModel.videoCollects)
        val videoDetailDataBean = VideoDetailDataBean(videoCollectsList, videoTitleValue)
        // A null fakeId is stored under an empty-string key.
        val key = videoTitleValue.fakeId ?: ""
        VideoDetailCache2.videoDetails[key] = videoDetailDataBean

        // The whole map is serialized on each call and replaces the previously stored JSON.
        Router.put(GsonUtils.toJson(VideoDetailCache2.videoDetails), "KEY_VIDEO_DETAIL_DATA")
    }


    /**
     * Entry point of the load chain. A reload that finds a cached title skips the network
     * entirely; otherwise the title request's result moves on to dealWithMovieBean.
     */
    fun getVideoCollect(fakeId: String, isReloadDetail: Boolean? = false) {
        // 重新加载详情时，从完整缓存获取数据
        if (isReloadDetail == true) {
            val cachedDetail = VideoDetailCache2.findCachedDetail(fakeId)
            if (cachedDetail != null && cachedDetail.videoTitleLiveData != null) {
                dealWithMovieBean(fakeId, cachedDetail.videoTitleLiveData, isReloadDetail)
                return
            }
        }


        // Read before the request so that onError here and in dealWithMovieBean see the same
        // snapshot.
        detailCacheBean = VideoDetailCache2.videoDetails[fakeId]

        try {

            makeCall<MoviesBean> {
                onRequest { collectRequest(fakeId) }
                onSuccess { movieBean -> dealWithMovieBean(fakeId, movieBean, isReloadDetail) }
                // Only an offline failure with a saved title falls back; every other failure,
                // online errors included, is shown as the drama having been taken down.
                onError {
                    if (!AppUtils.isNetworkAvailable(AppUtils.application)) {

                        if (detailCacheBean?.videoTitleLiveData != null) {
                            dealWithMovieBean(fakeId, detailCacheBean?.videoTitleLiveData, isReloadDetail)
                            return@onError
                        }
                    }
                    ShapeUtils.showToast(ResourceUtils.getString(R.string.drama_taken_down))
                    q0_2.h().finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the title, loads the unlock config for its compilation and requests the episode list.
     * On a reload with cached episodes, it reuses them and skips both the config and the request.
     */
    fun dealWithMovieBean(fakeId: String, movieBean: MoviesBean?, isReloadDetail: Boolean? = false) {

        // 重新加载详情时，先尝试从完整缓存获取数据
        if (isReloadDetail == true) {
            val cachedDetail = VideoDetailCache2.findCachedDetail(fakeId)
            if (cachedDetail != null) {
                val cachedVideoCollects = cachedDetail.videoCollects
                if (cachedVideoCollects != null) {
                    if (movieBean != null) {
                        videoTitleLiveData.postValue(movieBean)
                    }
                    // Passing isReloadDetail true makes dealWithCollects post empty locks directly
                    // rather than calling getVideoLocks.
                    dealWithCollects(fakeId, cachedVideoCollects, isReloadDetail)
                    return
                }
            }
        }

        // A null movieBean skips the title post and unlock config, but the episode request below
        // still runs.
        if (movieBean != null) {
            videoTitleLiveData.postValue(movieBean)
            val compilationsId = movieBean.compilationsId
            UserConfigs.getUnlockConfig(compilationsId.toString())
        }

        makeCall<List<CollectDetailBean>> {
            onRequest { movieBeanRequest(fakeId) }
            onSuccess { collects ->
                dealWithCollects(fakeId, collects)
            }
            // When online, an error leaves the current episode list unchanged; when offline, the
            // snapshot's episodes are used.
            onError {

                if (!AppUtils.isNetworkAvailable(AppUtils.application)) {
                    dealWithCollects(fakeId, detailCacheBean?.videoCollects)
                }
            }
        }
    }


    /**
     * A null or empty list is ignored: nothing is cleared or posted, so videoCollectsLiveData and
     * videoLocksLiveData stay silent.
     */
    fun dealWithCollects(fakeId: String, collects: List<CollectDetailBean>?, isReloadDetail: Boolean? = false) {
        if (!collects.isNullOrEmpty()) {
            videoCollects.clear()
            videoCollects.addAll(collects)
            videoCollectsLiveData.postValue(videoCollects)
            // A null flag counts as false, so getVideoLocks runs.
            if (isReloadDetail ?: false) {
                videoLocksLiveData.postValue(arrayListOf<VideoLock>())
            } else {
                getVideoLocks(fakeId, isReloadDetail = isReloadDetail)
            }
        }
    }


    /**
     * The preload call runs on a separate MainScope that is not cancelled when this ViewModel is
     * cleared. The callback gets the list, or null on error.
     */
    fun getRecommend(compilationId: Long, callback: ResultCallback) {

        MainScope().launch { recommendPreload() }

        makeCall<List<FindMovieBean>> {
            onRequest { recommendRequest(compilationId) }
            onSuccess { beans -> callback.onResult(beans) }
            onError {
                callback.onResult(null)
            }
        }
    }


    /**
     * A null id answers null at once without sending a request.
     */
    fun getNextRecommend(compilationId: String?, callback: ResultCallback) {
        compilationId ?: let {
            callback.onResult(null)
            return
        }
        makeCall<MoviesBean> {
            onRequest { nextRecommendRequest(compilationId) }
            onSuccess { beans -> callback.onResult(beans) }
            onError {
                callback.onResult(null)
            }
        }

    }


    /**
     * Asks the server to unlock by ad, then marks a run of episodes unlocked in the posted list,
     * starting at list index collect.sequence, and refetches this episode's URL.
     */
    fun unlockByAd(collect: CollectDetailBean, callback: ResultCallback) {

        MainScope().launch { unlockPreload() }

        makeCall<UnlockConfigEntity> {
            onRequest { unlockRequest(collect) }
            onSuccess { unlockConfigEntity ->
                if (unlockConfigEntity == null || unlockConfigEntity.unlockEpisodicDramaNum <= 0) {
                    AppUtils.showToast(ResourceUtils.getString(R.string.unlocked_fail))
                } else {
                    val unlockNum = unlockConfigEntity.let { entity ->
                        entity.adUnlockLimitSequence?.let {
                            // The count is capped by the limit. For example, with 3 allowed, limit
                            // 10 and sequence 8, min(3, 2) gives 2, so indices 8 and 9 are
                            // cleared; a negative result unlocks none.
                            minOf(entity.unlockEpisodicDramaNum, it - collect.sequence)
                        } ?: entity.unlockEpisodicDramaNum
                    }
                    // The loop runs zero times when unlockNum is not positive, and getOrNull skips
                    // indices past the end of the list.
                    for (i in 0 until unlockNum) {
                        (videoCollectsLiveData.value!! as List<CollectDetailBean>).getOrNull(
                            collect.sequence + i
                        )?.lockInfoDTO?.needUnLock =
                            false
                    }
                    videoLockLiveData.postValue(collect)
                    // A zero compilationsId is sent when the title is not loaded.
                    getVideoInfo(
                        collect,
                        collect.id,
                        (videoTitleLiveData.value as MoviesBean?)?.compilationsId ?: 0
                    )
                    AppUtils.showToast(ResourceUtils.getString(R.string.unlocked))
                }
                // Runs on both branches, so UserConfigs always sees the latest entity.
                UserConfigs.unlockConfigEntity.postValue(unlockConfigEntity)
                callback.onResult(unlockConfigEntity)
            }
        }
    }

    /**
     * Sends the argument under the key compilationsId and ignores the response.
     */
    fun reqAddLookUp(episodicDramaId: Int) {
        val params: HashMap<String, String> = HashMap()
        params["compilationsId"] = episodicDramaId.toString()
        makeCall<Any> {
            onRequest { addLookUpRequest(params) }
            onSuccess { any -> }
        }
    }

    fun reqAddHistory(episodicDramaId: Int, compilationsId: Int) {
        makeCall { onRequest { addHistoryRequest(episodicDramaId, compilationsId) } }
    }

    /**
     * On success, an unlocked episode gets its URL, like count and liked flag, while a locked one
     * gets the VideoLock as its lockInfoDTO; the bean is posted either way. A null result posts
     * nothing.
     */
    fun getVideoInfo(videoCollectBean: CollectDetailBean, episodicDramaId: Int, compilationsId: Int) {

        val params = hashMapOf<Any, Any>()
        params["episodicDramaId"] = episodicDramaId
        params["compilationsId"] = compilationsId

        makeCall<VideoLock> {
            onRequest { videoInfoRequest(params) }
            onSuccess { videoLock ->
                videoLock?.let {
                    if (!videoLock.needUnLock) {
                        videoCollectBean.videoUrl = videoLock.videoUrl
                        videoCollectBean.episodicDramaLikeTimes = videoLock.episodicDramaLikeTimes
                        videoCollectBean.hasLiked = videoLock.hasLiked
                    } else {
                        videoCollectBean.lockInfoDTO = videoLock
                    }
                    videoUrlLiveData.postValue(videoCollectBean)
                }
            }

            // Online failures only log. Offline, it either warns or plays a completed download of
            // this episode.
            onError {
                val application = AppUtils.application
                if (!AppUtils.isNetworkAvailable(application)) {
                    // Non-positive means VIP time has run out or was never set; for example, a
                    // stored 0 gives a negative difference.
                    val diffTime =
                        UserConfigs.vipExpireTime - System.currentTimeMillis()
                    // A non-VIP user with nested lock info cannot play offline, so only the
                    // network warning is shown.
                    if (diffTime <= 0L && videoCollectBean.lockInfoDTO?.lockInfoDTO != null) {
                        AppUtils.showToast(ResourceUtils.getString(R.string.network_error_tip))
                        return@onError
                    }

                    // Downloads are matched by comparing the task's string videoId with the
                    // episode id as text.
                    val firstOrNull = DownloadTaskManager2.getCompletedTasksByCompilation(compilationsId)
                        .firstOrNull { task -> task.videoId == videoCollectBean.id.toString() }
                    firstOrNull?.let {
                        videoCollectBean.videoUrl = it.url
                        videoUrlLiveData.postValue(videoCollectBean)
                    }

                }
                Log.d("tag", "getVideoInfo: ")
            }
        }

    }


    /**
     * Copies only the bonus and recharge amounts into the shared UserConfigs.walletBean. The
     * callback reports true on any success, even with a null bean.
     */
    fun getWallet(callback: ResultCallback?) {
        MainScope().launch { walletPreload() }

        makeCall<WalletBean> {
            onRequest { walletRequest() }
            onSuccess { walletBean ->
                if (walletBean != null) {
                    UserConfigs.walletBean.bonusAmount = walletBean.bonusAmount
                    UserConfigs.walletBean.rechargeAmount = walletBean.rechargeAmount
                }
                callback?.onResult(true)
            }
            onError {
                callback?.onResult(false)
            }
        }
    }


    /**
     * Refreshes the balances first so the purchase runs with current amounts; a null wallet ends
     * with false and buys nothing.
     */
    fun getWalletAndBuy(
        videoCollectBean: CollectDetailBean,
        videoFakeId: String,
        compilationsId: Int,
        episodicDramaId: Int,
        type: Int = 0,
        callback: ResultCallback? = null,
    ) {
        MainScope().launch { walletPreload() }

        makeCall<WalletBean> {
            onRequest { walletRequest() }
            onSuccess { walletBean ->
                if (walletBean != null) {
                    UserConfigs.walletBean.bonusAmount = walletBean.bonusAmount
                    UserConfigs.walletBean.rechargeAmount = walletBean.rechargeAmount
                    // buyVideo's true or false result is forwarded unchanged.
                    buyVideo(
                        videoCollectBean,
                        videoFakeId,
                        compilationsId,
                        episodicDramaId,
                        type,
                        callback = { success ->
                            callback?.onResult(success)
                        })
                } else {
                    callback?.onResult(false)
                }
            }
            onError {
                callback?.onResult(false)
            }
        }
    }


    /**
     * Any non-null response counts as a purchase. It clears the episode's lock flag, posts the
     * bean, refetches its video info and reports true; a null response reports false.
     */
    fun buyVideo(
        videoCollectBean: CollectDetailBean,
        videoFakeId: String,
        compilationsId: Int,
        episodicDramaId: Int,
        type: Int = 0,
        callback: ResultCallback? = null,
    ) {

        makeCall<String> {
            onRequest { buyVideoRequest(compilationsId, type) }
            onSuccess { any ->
                if (any != null) {
                    Log.d("============", any.toJson2())

                    // Without lockInfoDTO, nothing is posted to videoLockLiveData, but the refetch
                    // still runs.
                    if (videoCollectBean.lockInfoDTO != null) {
                        videoCollectBean.lockInfoDTO!!.needUnLock = false
                        videoLockLiveData.postValue(videoCollectBean)
                    }
                    getVideoInfo(videoCollectBean, compilationsId, episodicDramaId)

                    callback?.onResult(true)
                } else {
                    callback?.onResult(false)
                }
            }

            onError {
                callback?.onResult(false)
            }
        }
    }

    /**
     * Treats currVideoId as a list index and preloads the next one. With 5 episodes, id 4 returns
     * early because 5 >= 5, while id 3 preloads index 4.
     */
    @SuppressLint("SuspiciousIndentation")
    fun preloadNext(currVideoId: Int) {
        if (videoCollectsLiveData.value == null || currVideoId + 1 >= (videoCollectsLiveData.value!! as List<CollectDetailBean>).size)
            return
        val videoCollectBean = (videoCollectsLiveData.value!! as List<CollectDetailBean>)[currVideoId + 1]
        val params = hashMapOf<Any, Any>()
        params["episodicDramaId"] = videoCollectBean.id
        // A null compilationsId is sent as 0.
        params["compilationsId"] = videoCollectBean.compilationsId ?: 0

        makeCall<VideoLock> {
            onRequest { preloadRequest(params) }
            onSuccess { videoLock ->
                videoLock?.let {
                    // Locked episodes are left untouched; only playable ones are filled, posted
                    // and handed to VideoUtil for buffering.
                    if (!videoLock.needUnLock) {
                        videoCollectBean.videoUrl = videoLock.videoUrl
                        videoCollectBean.episodicDramaLikeTimes = videoLock.episodicDramaLikeTimes
                        videoCollectBean.hasLiked = videoLock.hasLiked
                        videoLockLiveData.postValue(videoCollectBean)
                        VideoUtil.preloadVideo(videoCollectBean.videoUrl, videoCollectBean.id.toLong())
                    }
                }
            }
            onError { Log.d("tag", "getVideoInfo: ") }
        }
    }

    /**
     * 点赞
     */
    fun clickLike(episodicDramaId: Int, compilationsId: Int) {
        val params = HashMap<String, Any>()
        putIntEntries(episodicDramaId, params, "compilationsId", compilationsId, "episodicDramaId")
        // The local flag is set before the request and stays set even if the request fails.
        VideoDetailCache2.historyMap[compilationsId.toLong()] = true
        makeCall { onRequest { clickLikeRequest(params) } }
    }


    /**
     * 取消点赞
     */
    fun cancelLike(episodicDramaId: Int, compilationsId: Int) {
        val params = HashMap<String, Any>()
        putIntEntries(episodicDramaId, params, "compilationsId", compilationsId, "episodicDramaId")
        // Cleared locally before the request, whatever the request's outcome.
        VideoDetailCache2.historyMap[compilationsId.toLong()] = false
        makeCall { onRequest { cancelLikeRequest(params) } }
    }

    fun clickCollect(compilationsId: Int) {
        val params = HashMap<String, Any>()
        params["compilationsId"] = compilationsId
        // Marked locally before sending, while hasCollected below changes only on success.
        VideoDetailCache2.detailMap[compilationsId.toLong()] = true
        makeCall<Any> {
            onRequest { clickCollectRequest(params) }
            onSuccess {
                // MMKV's decodeInt gives 0 for a missing key, so the first successful collect
                // stores 1.
                val totalCollectCount = Router.mmkv.decodeInt("KEY_SCORE_COLLECT_COUNT")
                Router.put(totalCollectCount + 1, "KEY_SCORE_COLLECT_COUNT")
                (videoTitleLiveData.value as MoviesBean?)?.hasCollected = true
            }
        }
    }


    /**
     * 取消收藏
     */
    fun cancelCollect(compilationsId: Int) {
        val params = HashMap<String, Any>()
        params["compilationsId"] = compilationsId
        // Set locally before sending; hasCollected on the title is cleared only on success.
        VideoDetailCache2.detailMap[compilationsId.toLong()] = false
        makeCall<Any> {
            onRequest { cancelCollectRequest(params) }
            onSuccess {
                (videoTitleLiveData.value as MoviesBean?)?.hasCollected = false
            }
        }
    }


    /**
     * Null ids are sent as 0. The toast and the true callback happen only on success, and there is
     * no error branch.
     */
    fun commitFeedBack(
        content: String,
        feedBackType: Int,
        compilationsId: Int?,
        episodicId: Int?,
        callback: ResultCallback?,
    ) {

        val params = HashMap<Any, Any>()
        params["content"] = content
        params["feedbackType"] = feedBackType
        params["compilationsId"] = compilationsId ?: 0
        params["episodicDramaId"] = episodicId ?: 0
        makeCall<Any>(true) {
            onRequest { commitFeedBackRequest(params) }
            onSuccess {
                Log.d("=======", "getSignInfo: ${it?.toJson2()}")
                ShapeUtils.showToast(ResourceUtils.getString(R.string.feedback_success))
                callback?.onResult(true)
            }
        }

    }

    //看点激励有关---start---看点激励有关---start---

    fun isWatchTimeComplete(): Boolean {
        // Complete means total watched seconds reach the last node's durationSecond; an empty
        // nodeList would make last() throw.
        val value = watchTimeConfigLiveData.value
        // After this check the value is smart-cast to WatchTimeTaskFloatBean for the rest of the
        // method.
        if (value == null || (value as WatchTimeTaskFloatBean).enable.not()) return false

        val allowTaskDurationSeconds = UserConfigs.watchTimeTotalTime
        // 返回条件为total>=最后一个节点的目标
        return allowTaskDurationSeconds >= value.nodeList.last().durationSecond
    }


    /***
     * @return status [-1(未開始 or 已結束)，0(進行中)，1(完成，待領取)，2(領取完成)]
     */
    fun getMissionStatus(): Int {
        // The checks run in order and the first match wins: fully claimed, claimable, time left to
        // the next node, or else -1. The first two checks use the total minus one second.
        val value = watchTimeConfigLiveData.value
        if (value == null || (value as WatchTimeTaskFloatBean).enable.not()) return -1

        return if (value.isComplete(UserConfigs.watchTimeTotalTime - 1)) {
            2
        } else if (value.haveNodeToClaim(UserConfigs.watchTimeTotalTime - 1)) {
            return 1
        } else {
            if (value.nextNodeLeftTime(UserConfigs.watchTimeTotalTime) > 0) {
                0
            } else {
                -1
            }
        }
    }

    /**
     * 获取待领取的金币数量
     */
    fun getClaimCoins(): Int {
        // Returns 0 when the task is absent or disabled.
        val value = watchTimeConfigLiveData.value
        if (value == null || (value as WatchTimeTaskFloatBean).enable.not()) {
            return 0
        }
        return value.totalCoinsToClaim(UserConfigs.watchTimeTotalTime)
    }

    fun getCoins(): Float {
        val value = watchTimeConfigLiveData.value
        if (value == null || (value as WatchTimeTaskFloatBean).enable.not()) return 0f

        return value.getCoins(UserConfigs.watchTimeTotalTime)
    }

    /**
     * Returns 0 when there is no task, the same as when no time is left.
     */
    fun getLeftTime(): Int {
        val value = watchTimeConfigLiveData.value
        if (value == null || (value as WatchTimeTaskFloatBean).enable.not()) return 0

        return value.nextNodeLeftTime(UserConfigs.watchTimeTotalTime)
    }

    /**
     * Returns null when the task is absent or disabled.
     */
    fun getCurMissionNode(): WatchTimeNodeBean? {
        val value = watchTimeConfigLiveData.value
        if (value == null || (value as WatchTimeTaskFloatBean).enable.not()) return null

        return value.curNode(UserConfigs.watchTimeTotalTime)
    }

    /**
     * Fetches the watch-time task from the server.
     */
    fun getWatchTimeFloat() {
        makeCall<WatchTimeTaskFloatBean> {
            onRequest { watchTimeRequest() }
            onSuccess { watchTimeTaskFloatBean ->

                UserConfigs.watchTimeTotalTime = watchTimeTaskFloatBean?.alreadyWatchDuration ?: 0
                watchTimeConfigLiveData.postValue(watchTimeTaskFloatBean)

                Log.d(
                    "=======",
                    "getSignInfo: ${watchTimeTaskFloatBean?.let { it.toJson2() }}"
                )
            }

        }
    }

    /**
     * Adds one round's seconds (30 when unset) and reports whether the last node is reached. For
     * example, 270 plus 30 against a last node of 300 returns true. A disabled task adds nothing.
     */
    fun watchTimeRound() : Boolean {
        val value = watchTimeConfigLiveData.value
        if (value != null && (value as WatchTimeTaskFloatBean).enable) {
            UserConfigs.watchTimeTotalTime += value.secondsPerRevolution ?: 30
            if (UserConfigs.watchTimeTotalTime >= value.nodeList.last().durationSecond) {
                return true
            } else {
                return false
            }
        }
        return false
    }

    /**
     * The result is tagged with sharePoint as its platform before posting; a null result posts
     * nothing.
     */
    fun getShareLink(sharePoint: Int, shareSource: String) {
        makeCall<ShareLinkBean> {
            onRequest { shareLinkRequest(sharePoint, shareSource) }
            onSuccess {
                it ?: return@onSuccess
                it.platform = sharePoint
                shareLinkLiveData.postValue(it)
            }
        }
    }

    /**
     * Groups ids into blocks of 30: ids 1 to 30 give 1, 31 to 60 give 2, and 0 or below gives 1.
     * For example, 31 gives 30 / 30 + 1 = 2.
     */
    fun getRangeValue(currVideoId: Int): Int {
        return if (currVideoId > 0) (currVideoId - 1) / 30 + 1 else 1;

    }
    //看点激励有关---end---看点激励有关---end---
}
