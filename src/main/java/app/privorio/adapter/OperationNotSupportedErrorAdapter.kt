/*
 * Reads and writes the OperationNotSupportedError fragment of the StartChargingMutation error
 * union. RebootPrivorioResultAdapter calls it after rewinding to the start of the error object.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.mutation.StartChargingMutation

object OperationNotSupportedErrorAdapter : Adapter<StartChargingMutation.OnOperationNotSupportedError> {
    val ERROR_MESSAGE_FIELD_NAMES = listOf("message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation.OnOperationNotSupportedError {
        var message: String? = null
        // Only message is taken. __typename and any other field in the same object are skipped by
        // selectName.
        while (true) {
            when (reader.selectName(ERROR_MESSAGE_FIELD_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing message throws NullPointerException at the !!.
        return StartChargingMutation.OnOperationNotSupportedError(
            message = message!!
        )
    }

    /**
     * Writes message into the object that already holds __typename, with no object start or end of
     * its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingMutation.OnOperationNotSupportedError) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
