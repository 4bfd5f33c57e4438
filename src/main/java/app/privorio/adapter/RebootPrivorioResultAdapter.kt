/*
 * Reads and writes StartChargingMutation.Error, the error union of StartChargingMutation, by
 * __typename. A first pass over the object finds __typename. Then each fragment whose type matches
 * rewinds the reader and is read by its own adapter: SecondMessageAdapter for the not-found type,
 * and PrivorioNotConnectedErrorAdapter and OperationNotSupportedErrorAdapter for the other two.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.privorio.mutation.StartChargingMutation

object RebootPrivorioResultAdapter : Adapter<StartChargingMutation.Error> {
    val RESULT_TYPENAME_FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation.Error {
        
        var onOperationNotSupportedError: StartChargingMutation.OnOperationNotSupportedError? = null
        var rawTypename: String? = null
        // This loop reads only __typename and skips all other fields, leaving the reader at the
        // end of the object.
        while (true) {
            when (reader.selectName(RESULT_TYPENAME_FIELD_NAMES)) {
                0 -> rawTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename no fragment can be chosen, so the read fails with
        // IllegalStateException.
        val __typename = rawTypename ?: throw IllegalStateException("__typename was not found")

        // Each fragment whose type condition matches __typename is read again from the start of the object.
        
        var onPrivorioNotFoundError: StartChargingMutation.OnPrivorioNotFoundError? = null
        if (possibleTypes("PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onPrivorioNotFoundError = SecondMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        
        var onPrivorioNotConnectedError: StartChargingMutation.OnPrivorioNotConnectedError? = null
        // For __typename "PrivorioNotConnectedError", only this check passes: the reader rewinds,
        // message is read, and the not-found and not-supported fields stay null.
        if (possibleTypes("PrivorioNotConnectedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onPrivorioNotConnectedError = PrivorioNotConnectedErrorAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("OperationNotSupportedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onOperationNotSupportedError = OperationNotSupportedErrorAdapter.fromJson(reader, customScalarAdapters)
        }
        // Fragments are passed in the order not-found, not-connected, not-supported. This differs
        // from the order of the checks above and from RebootPrivorioMutation.Error, and it must
        // match this constructor.
        return StartChargingMutation.Error(__typename, onPrivorioNotFoundError, onPrivorioNotConnectedError, onOperationNotSupportedError)
    }

    /**
     * Every non-null fragment writes its fields after __typename into one object, which the caller
     * opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingMutation.Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onPrivorioNotFoundError?.let { SecondMessageAdapter.toJson(writer, customScalarAdapters, it) }
        value.onPrivorioNotConnectedError?.let { PrivorioNotConnectedErrorAdapter.toJson(writer, customScalarAdapters, it) }
        value.onOperationNotSupportedError?.let { OperationNotSupportedErrorAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
