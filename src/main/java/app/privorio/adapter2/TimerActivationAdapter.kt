/*
 * Writes a DeleteTimerInput into an object the caller has already opened, emitting privorioId and
 * then timerId; it has no read path.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.DeleteTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object TimerActivationAdapter : Adapter<DeleteTimerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteTimerInput {
        // Parsing is never supported, so every call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteTimerInput
    ) {
        writer.name("privorioId")
        // AnyAdapter writes privorioId according to its runtime type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("timerId")
        // timerId must be a non-null String, because StringAdapter writes it as a plain JSON
        // string.
        StringAdapter.toJson(writer, customScalarAdapters, value.timerId)
    }
}
