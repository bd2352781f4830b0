/*
 * Declares Retrofit suspend calls for the message centre: reporting push clicks, marking inbox
 * items read, uploading the messaging token and listing the system inbox. Reading holder
 * initialises MessageApiHolder, whose class initialisation builds the service.
 */
package api;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.InboxBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageApi {
   MessageApiHolder holder = MessageApiHolder.INSTANCE;

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("msg_center/api/push/click")
   Object reportPushClick(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("msg_center/api/system_inbox/makeAsRead")
   Object markInboxRead(@Body @NotNull RequestBody body, @NotNull Continuation<? super BaseResponse<Object>> continuation);

   /**
    * The Continuation expects Unit rather than a BaseResponse, so the caller gets no response code
    * or data back from this upload.
    */
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   @POST("msg_center/api/fcm_user")
   Object uploadFcmToken(@Body @NotNull RequestBody body, @NotNull Continuation<? super Unit> continuation);

   /**
    * Every value in the query map must be non-null, or Retrofit fails the call before it is sent.
    */
   @GET("msg_center/api/system_inbox/list")
   @Headers({"Content-Type: application/json;charset=UTF-8"})
   Object getInboxList(@QueryMap @NotNull Map<String, Object> param, @NotNull Continuation<? super BaseResponse<ArrayList<InboxBean>>> continuation);
}
