/*
 * Declares the Retrofit suspend calls behind home tabs, banners, sections, rankings, VIP lists,
 * search and distribution-code binding. Each returns a BaseResponse through its Continuation, and
 * most take a QueryMap whose entries become query parameters. Reading holder initialises
 * ProviderHolder, because interface fields are set when HomeApi itself is first initialised.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.BannerListBean;
import com.lorvoza.lang.movie.bean.ContentList;
import com.lorvoza.lang.movie.bean.HomeSectionBean;
import com.lorvoza.lang.movie.bean.RankPageBean;
import com.lorvoza.lang.movie.bean.SearchRecommendListBean;
import com.lorvoza.lang.movie.bean.SearchResultBean;
import com.lorvoza.lang.movie.bean.SearchTitleBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HomeApi {
   ProviderHolder holder = ProviderHolder.INSTANCE;

   /**
    * This map has no NotNull mark, but Retrofit still fails the call when the map or any of its
    * values is null.
    */
   @GET("cdp/compilations/rank")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getRankPage(@QueryMap Map<String, Object> param, @NotNull Continuation<? super BaseResponse<RankPageBean>> continuation);

   @GET("cdp/compilations/vip/list")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getVipList(@NotNull Continuation<? super BaseResponse<ArrayList<ContentList>>> continuation);

   @GET("cdp/home/tab/search")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getSearchRecommend(@NotNull Continuation<? super BaseResponse<SearchRecommendListBean>> continuation);

   @GET("cdp/server_api/compilations/search_detail/v2")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object searchDetail(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<ArrayList<SearchResultBean>>> continuation);

   /**
    * This POST has only a QueryMap, so the parameters travel in the URL and Retrofit sends an
    * empty request body that still carries the declared Content-Type.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("cdp/serverapi/distribution_code/bind")
   Object bindDistributionCode(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @GET("cdp/home/tab/content/v3")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getHomeContent(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<ArrayList<ContentList>>> continuation);

   @GET("cdp/home/banner/list")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getBanners(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<ArrayList<BannerListBean>>> continuation);

   @GET("cdp/server_api/compilations/search_by_name/v2")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object searchByName(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<ArrayList<SearchTitleBean>>> continuation);

   /**
    * The leading slash makes this path resolve from the host root of the base URL. Any path
    * segment in the base URL, such as v1/, is therefore dropped here, while the other relative
    * paths in this interface keep it.
    */
   @GET("/cdp/home/section/list")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getHomeSections(@NotNull Continuation<? super BaseResponse<ArrayList<HomeSectionBean>>> continuation);
}
