/*
 * Declares Retrofit suspend calls under cdp paths for binding a search code, the home tabs with
 * their content, banners and ranking, and the search lists and results. Every list result is typed
 * as java.util.ArrayList inside BaseResponse, and a single shared instance is reached through
 * create().
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.BannerListBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.bean.RankListBean
import com.lorvoza.lang.movie.bean.SearchRecommendListBean
import com.lorvoza.lang.movie.bean.SearchResultBean
import com.lorvoza.lang.movie.bean.SearchTitleBean
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * searchCodeBind is a POST whose parameters travel as URL query values from the QueryMap, so it
 * sends no body despite its JSON Content-Type annotation. The GET calls likewise carry no body.
 * Each QueryMap value is turned into its string form when the URL is built.
 */
interface HomeApi {
    /**
     * 搜索码绑定
     */
    @POST("cdp/serverapi/distribution_code/bind")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun searchCodeBind(@QueryMap request: Map<String, Any>): BaseResponse<Any>

    /**
     * 首页tab配置
     */
    @GET("cdp/home/tab/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeTabList(): BaseResponse<ArrayList<HomeTabListBean>>

    /**
     * 首页tab对应列表内容
     */
    @GET("cdp/home/tab/content")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getContentList(@QueryMap request: Map<String, Any>): BaseResponse<ArrayList<ContentList>>

    /**
     * 首页banner列表
     */
    @GET("cdp/home/banner/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getBannerList(@QueryMap request: Map<String, Any>): BaseResponse<ArrayList<BannerListBean>>

    /**
     * 首页Rank
     */
    @GET("cdp/server_api/compilations/ranking_list/v2")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeRankList(): BaseResponse<ArrayList<RankListBean>>

    /**
     * 首页搜索页不同列表
     */
    @GET("cdp/home/tab/search")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getHomeRecommendSearchList(): BaseResponse<SearchRecommendListBean>

    /**
     * 精准搜索(根据关键词搜索)
     */
    @GET("cdp/server_api/compilations/search_detail/v2")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getSearchResult(@QueryMap request: Map<String, Any>): BaseResponse<ArrayList<SearchResultBean>>

    /**
     * 只根据标题搜索
     */
    @GET("cdp/server_api/compilations/search_by_name/v2")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun getSearchTitle(@QueryMap request: Map<String, Any>): BaseResponse<ArrayList<SearchTitleBean>>

    companion object {
        // lazy builds the service once, on the first create() call, and every later call returns
        // that same instance.
        private val api by lazy { HomeFactory.createSearchApi() }
        fun create(): HomeApi = api
    }
}
