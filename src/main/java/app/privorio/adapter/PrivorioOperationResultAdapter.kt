/*
 * Reads and writes RebootPrivorioMutation.Error, a union whose concrete type is named by
 * __typename. fromJson first scans the whole object for __typename. Then, for each fragment type
 * that matches, it rewinds the reader and lets that fragment's adapter read the same object again.
 * toJson writes __typename and then every non-null fragment into one object.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.privorio.mutation.RebootPrivorioMutation

/**
 * Union adapter for RebootPrivorioMutation.Error. __typename decides which of the three fragment
 * fields are filled; the rest stay null.
 */
object PrivorioOperationResultAdapter : Adapter<RebootPrivorioMutation.Error> {

    /**
     * The first pass looks only for __typename, so every other field is skipped there and read
     * later by a fragment adapter.
     */
    val OPERATION_TYPENAME_FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioMutation.Error {
        var onPrivorioNotConnectedError: RebootPrivorioMutation.OnPrivorioNotConnectedError? = null
        var rawTypename: String? = null
        while (true) {
            when (reader.selectName(OPERATION_TYPENAME_FIELD_NAMES)) {
                0 -> rawTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object with no __typename cannot be resolved and throws IllegalStateException.
        val __typename = rawTypename ?: throw IllegalStateException("__typename was not found")
        var onPrivorioNotFoundError: RebootPrivorioMutation.OnPrivorioNotFoundError? = null

        // Each fragment whose type condition matches __typename is read again from the start of the object.
        
        if (possibleTypes("PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // The first pass left the reader at the end of the object. rewind goes back to its
            // start so the fragment adapter sees every field.
            reader.rewind()
            onPrivorioNotFoundError = FourthMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onOperationNotSupportedError: RebootPrivorioMutation.OnOperationNotSupportedError? = null
        // The checks are independent. With __typename "OperationNotSupportedError", only this
        // branch runs and the other two fragment fields stay null. A typename matching none of the
        // three leaves all of them null.
        if (possibleTypes("OperationNotSupportedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onOperationNotSupportedError = FirstMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("PrivorioNotConnectedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onPrivorioNotConnectedError = ThirdMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        return RebootPrivorioMutation.Error(__typename, onPrivorioNotFoundError, onOperationNotSupportedError, onPrivorioNotConnectedError)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioMutation.Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment adapters append their fields after __typename in the same object. A value with
        // more than one non-null fragment writes each one in turn.
        value.onPrivorioNotFoundError?.let { FourthMessageAdapter.toJson(writer, customScalarAdapters, it) }
        value.onOperationNotSupportedError?.let { FirstMessageAdapter.toJson(writer, customScalarAdapters, it) }
        value.onPrivorioNotConnectedError?.let { ThirdMessageAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
