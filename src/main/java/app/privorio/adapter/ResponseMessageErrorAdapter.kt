/*
 * Converts PauseChargingMutation.OnPrivorioNotFoundError to and from a JSON object carrying a
 * single "message" string.
 */
package app.privorio.adapter

import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Handles the privorio-not-found error of the pause-charging mutation, which has only a message.
 */
object ResponseMessageErrorAdapter :
    Adapter<PauseChargingMutation.OnPrivorioNotFoundError> {
    /**
     * Only "message" yields index 0, and the loop stops on any other index. If the object ended
     * before a non-null message was read, message!! throws, so this error cannot be built without
     * text.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PauseChargingMutation.OnPrivorioNotFoundError {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PauseChargingMutation.OnPrivorioNotFoundError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PauseChargingMutation.OnPrivorioNotFoundError
    ) {
        // Adds just this pair to an object the caller has already opened on the writer.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Its one entry, at index 0, corresponds to the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("message")
}
