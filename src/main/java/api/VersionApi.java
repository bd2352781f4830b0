package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.UpdateBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface VersionApi {
    public static final ServiceHolder companion = ServiceHolder.INSTANCE;

    /**
     * Suspend call: the continuation receives the newest-version response. No query parameters are
     * sent.
     */
    @Headers(value = {"Content-Type: application/json;charset=UTF-8"})
    @GET(value = "application_manage_config/api/app_version/newest")
    Object getNewestVersion(@NotNull Continuation<? super BaseResponse<UpdateBean>> continuation);
}
