/*
 * Writes a DisableTimerInput into request JSON: privorioId followed by timerId, placed inside an
 * object the caller has already opened; reading throws.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.DisableTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object TimerDeactivationAdapter : Adapter<DisableTimerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DisableTimerInput {
        // Every read attempt fails with IllegalStateException, because this input is only sent,
        // never received.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DisableTimerInput
    ) {
        writer.name("privorioId")
        // AnyAdapter writes privorioId, so its JSON shape follows its runtime value.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("timerId")
        // StringAdapter expects a non-null timerId and writes it as a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.timerId)
    }
}
