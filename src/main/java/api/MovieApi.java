package api;

import okhttp3.RequestBody;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.CollectDetailBean;
import com.lorvoza.lang.movie.bean.CompilationRecordBean;
import com.lorvoza.lang.movie.bean.ContentList;
import com.lorvoza.lang.movie.bean.FindListMovieBean;
import com.lorvoza.lang.movie.bean.FindListVideoBean;
import com.lorvoza.lang.movie.bean.FindMovieBean;
import com.lorvoza.lang.movie.bean.MovieDetailBean;
import com.lorvoza.lang.movie.bean.MoviesBean;
import com.lorvoza.lang.movie.bean.MyLikeBean;
import com.lorvoza.lang.movie.bean.PartPageBean;
import com.lorvoza.lang.movie.bean.VideoLock;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each method is a Kotlin suspend function seen from Java. The trailing Continuation receives the
 * result, and the Object return may be the suspension marker rather than data. Paths without a
 * leading slash resolve under the base URL's path; paths with one replace it.
 */
public interface MovieApi {
    public static final MovieApiProvider companion = MovieApiProvider.INSTANCE;
    // The service, as Kotlin callers read it (MovieApi.instance).
    public static final MovieApi instance = MovieApiProvider.getMovieApi();

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/movie/v4/{videoFakeId}")
    Object getMovieDetail(@Path(value = "videoFakeId") @NotNull String str, @QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super BaseResponse<MovieDetailBean>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_recommend_slot/for_you_recommended")
    Object getForYouRecommended(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<FindListMovieBean>> continuation);

    /**
     * The leading slash makes this resolve from the host root, not under the base URL's path.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "/cdp/guess_you_like/list")
    Object getGuessYouLikeList(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super BaseResponse<List<ContentList>>> continuation);

    /**
     * The route text must match the server character for character, so keep it exactly as written.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_recommend_slot/for_you_recommended_deatil/v2")
    Object getForYouRecommendedDetail(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<FindListVideoBean>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_recommend_slot/exit_playback_recommendations/v2")
    Object getExitPlaybackRecommendations(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<List<FindMovieBean>>> continuation);

    /**
     * This POST has no body or query, so Retrofit sends an empty body.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cdp/compilations_recommend_slot/getSearchPageRecommend")
    Object getSearchPageRecommend(@NotNull Continuation<? super BaseResponse<List<FindMovieBean>>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_recommend_slot/next_recommended_compilations")
    Object getNextRecommended(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<MoviesBean>> continuation);

    /**
     * This path is also root-relative, and the id is path-encoded.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "/cdp/compilations/user_compilations/{compilationsFakeId}")
    Object getUserCompilation(@Path(value = "compilationsFakeId") @NotNull String str, @NotNull Continuation<? super BaseResponse<MoviesBean>> continuation);

    /**
     * Annotation order does not matter here. The response data is typed only as Object.
     */
    @GET(value = "content/compilations/with/up")
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    Object getCompilationsWithUp(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/page/compilations/app_compilations")
    Object getAppCompilations(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super BaseResponse<List<MoviesBean>>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/user_history/compilations")
    Object getUserHistoryCompilations(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<List<CompilationRecordBean>>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/page_collect_record")
    Object getPageCollectRecord(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<List<CompilationRecordBean>>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/operator_history/compilations")
    Object getOperatorHistory(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super BaseResponse<List<MoviesBean>>> continuation);

    /**
     * Although this is a POST, the map goes into the query string and the body is empty.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "content/user_history/movie")
    Object postMovieHistory(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "content/user_history/batch")
    Object postHistoryBatch(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    /**
     * This and the like, cancel, collect and appointment calls below change state over GET, so
     * their parameters travel in the URL.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/like")
    Object like(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/cancel_like")
    Object cancelLike(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/like/highlight")
    Object likeHighlight(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/cancel_like/highlight")
    Object cancelLikeHighlight(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "content/compilations/v2/share/{fakeId}")
    Object shareCompilation(@Path(value = "fakeId") @NotNull String str, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/cancel_collect_compilations")
    Object cancelCollect(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/collect_compilations")
    Object getCollectCompilations(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/cancel_appointment_compilations")
    Object cancelAppointment(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/compilations_charm/appointment_compilations")
    Object getAppointmentCompilations(@QueryMap @NotNull Map<String, Object> map, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cdp/compilations_charm/batch_cancel_collect_compilations")
    Object batchCancelCollect(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<Object>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/state_res/episodic_movie/movies/{fakeId}")
    Object getEpisodicMovies(@Path(value = "fakeId") @NotNull String str, @NotNull Continuation<? super BaseResponse<List<CollectDetailBean>>> continuation);

    /**
     * This path is root-relative. pageNum is sent as a query parameter next to the encoded id.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "/cdp/episodic_drama_video/locks/{compilationsFakeId}")
    Object getEpisodeLocks(@Path(value = "compilationsFakeId") @NotNull String compilationsFakeId, @Query(value = "pageNum") int pageNum, @NotNull Continuation<? super BaseResponse<List<VideoLock>>> continuation);

    /**
     * Both ids are ints, so the path segment is the decimal form of episodicDramaId.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "cdp/episodic_drama_video/buy/{episodicDramaId}")
    Object buyEpisode(@Path(value = "episodicDramaId") int episodicDramaId, @Query(value = "lockId") int lockId, @NotNull Continuation<? super BaseResponse<String>> continuation);

    /**
     * The request data travels as the VersionParams body, produced by the configured converter.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cdp/episodic_drama_video/play_info_V2")
    Object getPlayInfo(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<VideoLock>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/part_group/part_page")
    Object getPartPage(@NotNull Continuation<? super BaseResponse<PartPageBean>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "content/part_group/compilations")
    Object getPartGroupCompilations(@QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super BaseResponse<List<MoviesBean>>> continuation);

    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @POST(value = "cdp/compilations_charm/page_like_record")
    Object getPageLikeRecord(@Body @NotNull RequestBody versionParams, @NotNull Continuation<? super BaseResponse<List<MyLikeBean>>> continuation);
}
