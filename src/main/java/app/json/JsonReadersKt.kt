package app.json

import com.google.gson.stream.JsonToken
import jsonreader.JsonStreamReader

fun JsonStreamReader.readNullableString(): String? {
    return if (peek() == JsonToken.NULL) {
        nextNull()
        null
    } else {
        nextString()
    }
}

/**
 * A JSON null gives null rather than an empty list; an empty array gives an empty list.
 */
fun JsonStreamReader.readStringList(): List<String>? {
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

            endArray()
        }
    }
}
