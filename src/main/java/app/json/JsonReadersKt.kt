/*
 * Gson streaming-reader helpers that turn a JSON null into a Kotlin null, both for a single string
 * and for a whole string array.
 */
package app.json

import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonReader

fun JsonReader.readNullableString(): String? {
    return if (peek() == JsonToken.NULL) {
        nextNull()
        null
    } else {
        nextString()
    }
}

fun JsonReader.readStringList(): List<String>? {
    return if (peek() == JsonToken.NULL) {
        nextNull()
        null
    } else {
        beginArray()
        buildList {
            // null entries inside the array are skipped
            while (peek() != JsonToken.END_ARRAY) {
                readNullableString()?.let { add(it) }
            }

            // This runs once the loop has seen END_ARRAY, so the reader ends past the closing
            // bracket.
            endArray()
        }
    }
}
