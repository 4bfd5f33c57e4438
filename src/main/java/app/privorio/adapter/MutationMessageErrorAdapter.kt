/*
 * Reads and writes PauseChargingMutation.OnOperationNotSupportedError as a JSON object whose only
 * field is the string "message".
 */
package app.privorio.adapter

import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationMessageErrorAdapter : Adapter<PauseChargingMutation.OnOperationNotSupportedError> {
    /**
     * selectName matches "message" as index 0. When no more names match, the loop exits, and
     * message!! rejects an object in which the message was absent or explicitly null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PauseChargingMutation.OnOperationNotSupportedError {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PauseChargingMutation.OnOperationNotSupportedError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PauseChargingMutation.OnOperationNotSupportedError
    ) {
        // The caller must already have started the JSON object, because this writes just the name
        // and its string value.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Index 0 here is tied to the single branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("message")
}
