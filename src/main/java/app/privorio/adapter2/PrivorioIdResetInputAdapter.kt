/*
 * Serializes an UnpairPrivorioInput for an outgoing request as one privorioId field. The read
 * direction is refused with an exception.
 */
package app.privorio.adapter2

import app.privorio.input.UnpairPrivorioInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdResetInputAdapter : Adapter<UnpairPrivorioInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpairPrivorioInput {
        // Any call to fromJson ends in IllegalStateException from error(), and the reader is left
        // untouched.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnpairPrivorioInput) {
        // Writes privorioId alone; opening and closing the surrounding object is the caller's job.
        writer.name("privorioId")
        // The id is handed to AnyAdapter, which writes it as the JSON type matching its runtime
        // class.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
