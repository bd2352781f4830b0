/*
 * Reads and writes JSON strings without ever producing null. A null, object or array reads as "",
 * and any read error is printed and also gives "". Numbers come back as their text, but a boolean
 * makes nextString throw, so it also reads as "". Writing turns null into "" and prints errors
 * instead of rethrowing them.
 */
package app.text

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringAdapter : TypeAdapter<String>() {
    override fun read(reader: JsonReader): String {
        return try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                ""
            } else if (reader.peek() == JsonToken.BEGIN_OBJECT || reader.peek() == JsonToken.BEGIN_ARRAY) {
                // An object or array is skipped whole and read as "".
                reader.skipValue()
                ""
            } else {
                reader.nextString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    
    override fun write(writer: JsonWriter, value: String?) {
        try {
            writer.value(value ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
