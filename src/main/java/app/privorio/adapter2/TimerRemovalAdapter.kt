/*
 * Serializes an EnableTimerInput into request JSON as privorioId and then timerId, inside an
 * object the caller opens and closes; parsing always throws.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.EnableTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object TimerRemovalAdapter : Adapter<EnableTimerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnableTimerInput {
        // fromJson is unsupported for this input type and always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnableTimerInput
    ) {
        writer.name("privorioId")
        // privorioId passes through AnyAdapter, which chooses its JSON form from the runtime
        // value.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("timerId")
        // timerId is written as a plain JSON string by StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.timerId)
    }
}
