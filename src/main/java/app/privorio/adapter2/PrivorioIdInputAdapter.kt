/*
 * Serializes a RebootPrivorioInput for a GraphQL request by writing its privorioId. Reading this
 * type from JSON is rejected.
 */
package app.privorio.adapter2

import app.privorio.input.RebootPrivorioInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdInputAdapter : Adapter<RebootPrivorioInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioInput {
        // error() throws IllegalStateException, so a parse that reaches this adapter fails at once
        // instead of returning a partial object.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioInput) {
        // Only privorioId is written, as one name-value pair inside the caller's open object.
        writer.name("privorioId")
        // The value goes through AnyAdapter, so the id is written in whatever JSON shape its
        // runtime type has.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
