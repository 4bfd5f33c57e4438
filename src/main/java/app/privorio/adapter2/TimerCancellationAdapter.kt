/*
 * Serializes a ConfirmTimerInput as two fields, privorioId then timerId, inside a JSON object the
 * caller opens and closes; reading is not supported.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.ConfirmTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object TimerCancellationAdapter : Adapter<ConfirmTimerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConfirmTimerInput {
        // This type appears only as request input, so any read fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmTimerInput
    ) {
        writer.name("privorioId")
        // privorioId has no fixed scalar adapter here; AnyAdapter writes it based on its runtime
        // type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("timerId")
        // timerId is written as a plain JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.timerId)
    }
}
