/*
 * Converts EnableTimerMutation.OnTimerNotFoundError to and from a JSON object holding one string,
 * "message".
 */
package app.privorio.adapter

import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldMessageErrorAdapter : Adapter<EnableTimerMutation.OnTimerNotFoundError> {
    /**
     * The loop keeps only values under "message" and stops at the first result that is not 0. The
     * !! then throws when the message was missing or null. For example, an object containing only
     * "code" produces no value and fails there.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnableTimerMutation.OnTimerNotFoundError {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EnableTimerMutation.OnTimerNotFoundError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnableTimerMutation.OnTimerNotFoundError
    ) {
        // Emits the field into an object the caller has opened; no begin or end of object is
        // written here.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("message")
}
