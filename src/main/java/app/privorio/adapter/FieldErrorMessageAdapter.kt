/*
 * Maps EnableTimerMutation.OnPrivorioNotFoundError to and from JSON through one string field,
 * using StringAdapter in both directions.
 */
package app.privorio.adapter

import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Handles the privorio-not-found error of the enable-timer mutation, which holds one message field.
 */
object FieldErrorMessageAdapter :
    Adapter<EnableTimerMutation.OnPrivorioNotFoundError> {
    /**
     * Reads names until selectName finds nothing more that matches "message". If the key never
     * appeared or held null, message!! throws, so the message is mandatory.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnableTimerMutation.OnPrivorioNotFoundError {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EnableTimerMutation.OnPrivorioNotFoundError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnableTimerMutation.OnPrivorioNotFoundError
    ) {
        // Writes only the pair itself; the enclosing object must already be open on the writer.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * The single entry has index 0, which is the only branch fromJson assigns.
     */
    val RESPONSE_NAMES: List<String> = listOf("message")
}
