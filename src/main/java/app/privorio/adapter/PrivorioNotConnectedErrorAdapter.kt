/*
 * Reads and writes the PrivorioNotConnectedError fragment of the StartChargingMutation error
 * union. RebootPrivorioResultAdapter calls it only when __typename matches that type.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.mutation.StartChargingMutation

/**
 * Reads the PrivorioNotConnectedError fragment after the union adapter rewinds. It picks only
 * message out of the whole object.
 */
object PrivorioNotConnectedErrorAdapter : Adapter<StartChargingMutation.OnPrivorioNotConnectedError> {
    val NOT_CONNECTED_ERROR_FIELD_NAMES = listOf("message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation.OnPrivorioNotConnectedError {
        var message: String? = null
        // Unlisted fields such as __typename are skipped. selectName returns -1 at the end of the
        // object, which ends the loop.
        while (true) {
            when (reader.selectName(NOT_CONNECTED_ERROR_FIELD_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // message is required. If it is absent, !! throws NullPointerException and the whole error
        // object fails to read.
        return StartChargingMutation.OnPrivorioNotConnectedError(
            message = message!!
        )
    }

    /**
     * The field goes into the object the union adapter opened, after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingMutation.OnPrivorioNotConnectedError) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
