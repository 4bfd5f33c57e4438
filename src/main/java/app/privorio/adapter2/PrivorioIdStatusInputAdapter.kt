/*
 * Writes a PrivorioIdStatusInput into request JSON as its privorioId field. fromJson exists only
 * to fulfil the Adapter contract and always throws.
 */
package app.privorio.adapter2

import app.privorio.input.PrivorioIdStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdStatusInputAdapter : Adapter<PrivorioIdStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioIdStatusInput {
        // error() raises IllegalStateException, so this adapter never produces a
        // PrivorioIdStatusInput from JSON.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioIdStatusInput) {
        // Emits the single privorioId field; the enclosing braces belong to the caller.
        writer.name("privorioId")
        // AnyAdapter decides the JSON form from privorioId's runtime type, for example a string or
        // a number.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
