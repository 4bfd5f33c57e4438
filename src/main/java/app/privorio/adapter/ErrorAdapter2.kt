/*
 * Reads and writes the message and code of IdTokenScannedSubscription.Error as JSON object
 * members. The string goes through StringAdapter and the code through IdTokenErrorCodesAdapter.
 * fromJson expects the reader to be inside the object already, as obj() arranges, and toJson
 * writes only the two members, not the braces.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.IdTokenErrorCodes
import app.privorio.mutation.IdTokenScannedSubscription
import app.privorio.mutation.IdTokenScannedSubscription.Error
import app.privorio.adapter2.IdTokenErrorCodesAdapter

/**
 * Adapts [IdTokenScannedSubscription.Error] instances to and from a JSON format.
 */
object ErrorAdapter2 : Adapter<Error> {
    val FIELD_NAMES: List<String> = listOf(
        "message",
        "code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
        var message: String? = null
        var code: IdTokenErrorCodes? = null

        // The keys may come in either order. The loop leaves on the first selectName result that
        // is neither 0 nor 1, and the !! makes message and code mandatory, throwing if either was
        // absent.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = IdTokenErrorCodesAdapter.fromJson(reader, customScalarAdapters)

                else -> return Error(
                    message = message!!,
                    code = code!!,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Error,
    ) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("code")
        IdTokenErrorCodesAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
