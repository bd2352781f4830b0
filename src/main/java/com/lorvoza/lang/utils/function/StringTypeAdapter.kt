/*
 * Gson adapter that never yields null strings: a JSON null reads as "", a null value writes as "",
 * and a value that can't be read as a string is skipped and also becomes "".
 */
package com.lorvoza.lang.utils.function

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 用作String解析
 */
class StringTypeAdapter : TypeAdapter<String?>() {
    override fun read(reader: JsonReader): String {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        } catch (t: Exception) {
            t.printStackTrace()
            // Skipping the bad value keeps the reader in place for the next token; numbers don't
            // reach this path, since nextString returns their text.
            try {
                reader.skipValue()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun write(writer: JsonWriter, value: String?) {
        val finalValue = value ?: ""
        try {
            writer.value(finalValue)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
