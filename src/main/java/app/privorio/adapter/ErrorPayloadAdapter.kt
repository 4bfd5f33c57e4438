/*
 * Reads and writes OnPrivorioNotFoundError for DisableTimerMutation with the same single-field
 * flow as the timer-not-found error adapter.
 */
package app.privorio.adapter

import app.privorio.mutation.DisableTimerMutation.OnPrivorioNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the single message field of DisableTimerMutation's OnPrivorioNotFoundError. The caller
 * supplies the braces.
 */
object ErrorPayloadAdapter : Adapter<OnPrivorioNotFoundError> {
    /**
     * With one entry, selectName yields 0 for message, and any other result ends the read loop.
     */
    val fieldNames: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPrivorioNotFoundError {
        var message: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // message is required in the result, so a payload that never supplied it fails here with
        // NullPointerException.
        return OnPrivorioNotFoundError(
            message = message!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPrivorioNotFoundError) {
        // The name written here is the same string as in fieldNames, so a serialized error can be
        // read back by fromJson.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
