/*
 * Loads the data behind a home screen made of tabbed sections: banners, plain content lists,
 * reservation lists and endlessly scrolling lists. Each request fills fields of the
 * HomeTabListBean it was given and publishes that bean, or the new page, through LiveData.
 * getBannerList, getContentList and loadMoreContent load one section through makeCall.
 * getSectionContent fetches every section at once on the IO dispatcher and publishes the whole
 * list once all requests finish. Pages of infinity-type sections are appended to homeLoopList,
 * which is shared by getContentList and loadMoreContent.
 */
package com.lorvoza.lang.movie.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.Provider
import app.context.TimeUtils
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.HomeTabListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : ReportViewModel() {

    val homeBannerListLiveData = MutableLiveData<HomeTabListBean?>()
    val contentListLiveData = MutableLiveData<HomeTabListBean?>()
    var homeListIsEmpty: Boolean = false
    var homeLoopBean: HomeTabListBean? = null
    val homeLoopList = ArrayList<ContentList>()
    /**
     * The first infinity page goes here and later pages go to loadLoopMore, so observers can tell
     * a fresh load from an appended one; each value holds only the newly fetched page.
     */
    val loadLoopData = MutableLiveData<ArrayList<ContentList>?>(ArrayList())
    val loadLoopMore = MutableLiveData<ArrayList<ContentList>?>(ArrayList())
    var pageNum = 1

    fun getBannerList(
        homeTabId: Int, home: HomeTabListBean,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        val params = mapOf("homeTabId" to homeTabId)
        makeCall {
            onRequest { Provider.get().getBanners(params) }

            onSuccess { bannerList ->
                if (!bannerList.isNullOrEmpty()) {
                    home.bannerList = bannerList
                    homeBannerListLiveData.value = home
                }
                callback?.invoke(!bannerList.isNullOrEmpty())
            }
        }
    }

    fun getContentList(
        homeTabId: Int, home: HomeTabListBean, pageNum: Int = 1,
        pageSize: Int = 0,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        val params = mapOf(
            "homeTabId" to homeTabId,
            "pageNum" to pageNum,
            "queryHomePage" to true,
            "pageSize" to pageSize
        )
        makeCall {
            onRequest { Provider.get().getHomeContent(params) }
            onSuccess { contentList ->
                Log.d(
                    "HomeFragment",
                    "onScrolled:type:${home.type} getContentList $contentList "
                )
                // The null check on size is a null check on the list itself, so an empty or null
                // page skips every update below.
                if (contentList?.size != null && contentList.size > 0) {
                    // Infinity sections publish only through loadLoopData; contentListLiveData is
                    // not set for them.
                    if (home.isInfinityType) {
                        homeLoopList.addAll(contentList)
                        loadLoopData.value = contentList
                    } else {

                        if (home.isReservation) {
                            var formatDate: String = ""
                            // Only the first item of each run of items with the same formatted
                            // openTime gets a showTimeTitle, which makes it a date header. For
                            // dates A, A, B, the first and third items are titled and the second
                            // keeps its own value.
                            contentList.forEach {
                                if (TimeUtils.formatDate(it.openTime) != formatDate) {
                                    formatDate =
                                        TimeUtils.formatDate(it.openTime)
                                    it.showTimeTitle = TimeUtils.formatDate(it.openTime)
                                }
                            }
                            home.contentList = contentList
                        } else {
                            home.contentList = contentList
                        }
                        contentListLiveData.value = home
                    }
                }
                // The result is true whenever the page was non-empty, whichever branch handled it.
                callback?.invoke(!contentList.isNullOrEmpty())
            }
        }
    }


    /**
     * Used when a section's showAmount is zero or negative, and as loadMoreContent's default page
     * size.
     */
    var DEFAULT_PAGE_SIZE = 12

    val sectionListLiveData = MutableLiveData<ArrayList<HomeTabListBean>?>()

    fun getSectionContent(list: ArrayList<HomeTabListBean>) {
        // Every async block below runs as a child of this IO coroutine, so all section requests
        // run at the same time off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // 并发加载所有 section 数据
            val deferredList = list.map { item ->
                async {
                    try {
                        when (item.type) {
                            1 -> {
                                // banner 类型
                                val params = mapOf("homeTabId" to item.id)
                                val banners = Provider.get()
                                    .getBanners(params).data

                                if (banners != null) {
                                    item.bannerList = banners
                                }
                            }

                            else -> {
                                // 普通内容类型
                                val pageSize =
                                    if (item.showAmount <= 0) DEFAULT_PAGE_SIZE else item.showAmount
                                val params = mapOf(
                                    "homeTabId" to item.id,
                                    "pageNum" to 1,
                                    "queryHomePage" to true,
                                    "pageSize" to pageSize
                                )
                                val contentList = Provider.get()
                                    .getHomeContent(params).data

                                if (contentList != null) {
                                    // Applies the same date-header marking as getContentList, so
                                    // reservation sections look the same whichever path loaded
                                    // them.
                                    if (item.isReservation) {
                                        var formatDate: String = ""
                                        contentList.forEach {
                                            val content = it.openTime
                                            if (TimeUtils.formatDate(content) != formatDate) {
                                                formatDate =
                                                    TimeUtils.formatDate(content)
                                                it.showTimeTitle =
                                                    TimeUtils.formatDate(content)
                                            }
                                        }
                                        item.contentList = contentList
                                    } else {
                                        item.contentList = contentList
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // 单个失败不影响其他
                    }
                    // The bean is changed in place and returned even when its request threw, so a
                    // failed section keeps its earlier banner or content data.
                    item
                }
            }

            // awaitAll returns results in the order of list, so the published sections keep their
            // input order.
            val updatedList = deferredList.awaitAll()

            // LiveData.value may only be set on the main thread, so the assignment moves to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                sectionListLiveData.value = ArrayList(updatedList)
            }
        }
    }

    fun loadMoreContent(
        homeTabId: Int, home: HomeTabListBean, pageNum: Int = 1,
        pageSize: Int = DEFAULT_PAGE_SIZE
    ) {
        val params = mapOf(
            "homeTabId" to homeTabId,
            "pageNum" to pageNum,
            "queryHomePage" to true,
            "pageSize" to pageSize
        )
        makeCall {
            onRequest { Provider.get().getHomeContent(params) }
            onSuccess { contentList ->
                if (contentList?.size != null && contentList.isNotEmpty() && home.isInfinityType) {
                    homeLoopList.addAll(contentList)
                    loadLoopMore.value = contentList
                }
            }
        }
    }
}
