/*
 * Rewrites every response body into a code/msg/data envelope. Bodies whose parsed code is present
 * are re-serialized as they are, and the rest are wrapped with code "200" and msg "success".
 */
package com.lorvoza.lang.http.interceptor

import app.text.UrlUtils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lorvoza.lang.http.BaseResponse

class BodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val responseBody = response.body
        if (null != responseBody) {
            val gson = Gson()
            // string() consumes the body, so a fresh body is always attached at the end.
            var json = responseBody.string()
            val baseResponse: BaseResponse<*>?
            json = try {
                baseResponse = gson.fromJson(json, BaseResponse::class.java)
                // A null or blank code means the payload is not an envelope. For example, a body
                // of [1,2] becomes {"code":"200","msg":"success","data":[1,2]}.
                if (baseResponse?.code.isNullOrBlank()) {
                    if (json.startsWith("[") && json.endsWith("]")
                        || (json.startsWith("{") && json.endsWith("}"))
                    ) {
                        "{\"code\":\"200\",\"msg\":\"success\",\"data\":$json}"
                    } else {
                        // Text that is not bracketed like a JSON array or object is passed as the
                        // data of a new BaseResponse, not spliced in raw.
                        UrlUtils.toJson2(BaseResponse("200", "success", json))
                    }
                } else {
                    // A body that already has a code is serialized again from the parsed
                    // BaseResponse.
                    UrlUtils.toJson2(baseResponse)
                }
            } catch (e: JsonSyntaxException) {
                // When the body is not valid JSON, the same bracket test and wrapping are applied
                // as for a missing code.
                if (json.startsWith("[") && json.endsWith("]") || json.startsWith("{") && json.endsWith(
                        "}"
                    )
                ) {
                    "{\"code\":\"200\",\"msg\":\"success\",\"data\":$json}"
                } else {
                    UrlUtils.toJson2(BaseResponse("200", "success", json))
                }
            }
            // The original content type is kept on the rewritten body.
            response = response.newBuilder()
                .body(json.toResponseBody(responseBody.contentType())).build()
        }
        return response
    }
}
