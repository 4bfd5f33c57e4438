/*
 * Reads and writes PauseChargingMutation.OnPrivorioNotConnectedError as a JSON object that holds
 * one string under "message".
 */
package app.privorio.adapter

import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Handles the privorio-not-connected error of the pause-charging mutation, which carries only a
 * message.
 */
object QueryMessageErrorAdapter :
    Adapter<PauseChargingMutation.OnPrivorioNotConnectedError> {
    /**
     * selectName is called repeatedly and returns 0 only for "message"; any other result ends the
     * loop. The !! then turns a missing or null message into an exception, so the returned error
     * always holds a non-null string.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PauseChargingMutation.OnPrivorioNotConnectedError {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PauseChargingMutation.OnPrivorioNotConnectedError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PauseChargingMutation.OnPrivorioNotConnectedError
    ) {
        // Nothing is written except this name and its value; the enclosing object is opened by
        // whoever calls toJson.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * The position of "message" here, 0, is the index fromJson switches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("message")
}
