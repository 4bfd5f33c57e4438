/*
 * Writes a SetPublicAccessInput as request variables by emitting its privorioId field. The adapter
 * is one-way and refuses to read the type.
 */
package app.privorio.adapter2

import app.privorio.input.SetPublicAccessInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdDetailsInputAdapter : Adapter<SetPublicAccessInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPublicAccessInput {
        // error() raises IllegalStateException with this message before anything is consumed from
        // the reader.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPublicAccessInput) {
        // Writes one name-value pair, privorioId, into the object the caller has already opened.
        writer.name("privorioId")
        // AnyAdapter chooses the JSON token from privorioId's runtime type, such as a string,
        // number, map or list.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
