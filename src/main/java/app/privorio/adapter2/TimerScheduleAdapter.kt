/*
 * Writes a CreateTimerInput as request fields inside an object the caller has opened: privorioId,
 * startTime and endTime through AnyAdapter, then days as an array of DayOfWeek raw strings, and
 * isEnabled only when it is set. Reading always throws IllegalStateException.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.CreateTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

internal object TimerScheduleAdapter : Adapter<CreateTimerInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateTimerInput {
        // This type is never parsed from a response, so every call ends here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateTimerInput
    ) {
        writer.name("privorioId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("startTime")
        // startTime and endTime go through AnyAdapter, so each is written in the JSON form of its
        // runtime value.
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        // list() wraps DayOfWeekAdapter so every entry becomes one string in a JSON array; two
        // days give a two-element array.
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
        // When isEnabled is Optional.Absent, neither the key nor a value is written, so the output
        // has no isEnabled field at all rather than a null.
        if (value.isEnabled is Optional.Present) {
            writer.name("isEnabled")
            // present() adapts BooleanAdapter to take the Optional.Present wrapper and write the
            // boolean it holds.
            BooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.isEnabled)
        }
    }
}
