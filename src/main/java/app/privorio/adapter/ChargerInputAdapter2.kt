/*
 * Writes the pairing mutation's variables as a single "input" field whose object body comes from
 * PairingRequestInputAdapter; reading in the other direction is not possible.
 */
package app.privorio.adapter

import app.privorio.adapter2.PairingRequestInputAdapter
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of PairPrivorioUsingSerialNumberAndPukMutation. Reading them is unsupported,
 * and fromJson always throws IllegalStateException.
 */
object ChargerInputAdapter2 : Adapter<PairPrivorioUsingSerialNumberAndPukMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingSerialNumberAndPukMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingSerialNumberAndPukMutation) {
        // The name has to be written before its value, and the caller opens and closes the
        // variables object. obj() wraps the nested value in its own braces, so the output has the
        // form "input": { ... }.
        writer.name("input")
        PairingRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
