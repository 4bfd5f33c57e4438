/*
 * Serializes the variables of EnableTimerMutation as a single input field and hands the nested
 * object to TimerRemovalAdapter. Decoding is not supported.
 */
package app.privorio.adapter

import app.privorio.adapter2.TimerRemovalAdapter
import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InputTypeAdapter : Adapter<EnableTimerMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnableTimerMutation {
        // Every call to fromJson throws, so this adapter can only be used for writing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableTimerMutation) {
        writer.name("input")
        TimerRemovalAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
