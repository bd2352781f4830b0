/*
 * Serializes a value to a JSON request body for Retrofit. The TypeAdapter writes through a Gson
 * JsonWriter into a UTF-8 writer over an okio Buffer, and the buffered bytes become a body typed
 * as JSON with a UTF-8 charset.
 */
package com.lorvoza.lang.http.gson

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

import retrofit2.Converter

internal class GsonRequestBodyConverter<T> : Converter<T, RequestBody> {
    private val MEDIA_TYPE: MediaType
    private val UTF_8: Charset
    val gson: Gson?
    val adapter: TypeAdapter<T>?

    constructor(gson: Gson?, adapter: TypeAdapter<T>?) {
        this.MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        this.UTF_8 = Charset.forName("UTF-8")
        this.gson = gson
        this.adapter = adapter
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // The OutputStreamWriter encodes the adapter's characters as UTF-8 straight into the
        // buffer, so no intermediate String is built.
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson?.newJsonWriter(writer)
        adapter?.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer, so this must come
        // before the bytes are read.
        jsonWriter?.close()
        return buffer.readByteString(buffer.size).toRequestBody(MEDIA_TYPE)
    }
}
