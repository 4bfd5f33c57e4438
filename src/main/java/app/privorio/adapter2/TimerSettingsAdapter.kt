/*
 * Writes a ModifyTimerDaysAndTimesInput into an open JSON object as five fields, in this order:
 * privorioId, timerId, startTime, endTime and days. Every field is always written, and this type
 * can never be read back.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import app.privorio.input.ModifyTimerDaysAndTimesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

internal object TimerSettingsAdapter : Adapter<ModifyTimerDaysAndTimesInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ModifyTimerDaysAndTimesInput {
        // Parsing this input type is unsupported and always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ModifyTimerDaysAndTimesInput
    ) {
        writer.name("privorioId")
        // AnyAdapter writes privorioId according to its runtime type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
        writer.name("timerId")
        // timerId must be a non-null String and is written as a plain JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.timerId)
        writer.name("startTime")
        // startTime and endTime also go through AnyAdapter, so their JSON form follows whatever
        // values they hold.
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        // Unlike the other fields, days goes through DayOfWeekAdapter wrapped by list.
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
    }
}
