/*
 * Writes a PrivorioIdRequest into request JSON as a single privorioId field and rejects any
 * attempt to read the type back.
 */
package app.privorio.adapter2

import app.privorio.input.PrivorioIdRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdRequestAdapter : Adapter<PrivorioIdRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioIdRequest {
        // error() throws IllegalStateException, so this adapter cannot build a PrivorioIdRequest
        // from a response.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioIdRequest) {
        // The caller opens the object; this writes only the single privorioId field.
        writer.name("privorioId")
        // AnyAdapter serializes privorioId by its runtime type, so the id's JSON shape matches
        // whatever object it holds.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
