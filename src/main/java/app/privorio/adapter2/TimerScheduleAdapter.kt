package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.CreateTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader

internal object TimerScheduleAdapter : Adapter<CreateTimerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateTimerInput {
        // Input types are only written, never read, so this always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateTimerInput
    ) {
        // Fields are written in this fixed order, each name right before its value. The enclosing
        // object is not opened here.
        writer.name("privorioId")
        com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("startTime")
        com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        com.apollographql.apollo3.api.Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        com.apollographql.apollo3.api.Adapters.list(DayOfWeekAdapter).toJson(writer, customScalarAdapters, value.days)
        // When isEnabled is Optional.Absent, the key is left out of the payload entirely rather
        // than written as null.
        if (value.isEnabled is Optional.Present) {
            writer.name("isEnabled")
            com.apollographql.apollo3.api.Adapters.present(com.apollographql.apollo3.api.Adapters.BooleanAdapter)
                .toJson(writer, customScalarAdapters, value.isEnabled)
        }
    }
}
