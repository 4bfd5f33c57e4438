/*
 * Reads and writes the DayOfWeek enum as a bare JSON string, so both directions go through the
 * same raw string; TimerScheduleAdapter and TimerSettingsAdapter wrap it with list() for their
 * days field.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.DayOfWeek

internal object DayOfWeekAdapter : Adapter<DayOfWeek> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayOfWeek {
        // A JSON null throws NullPointerException from the !!. Any string value goes to
        // fromRawValue.
        return DayOfWeek.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DayOfWeek) {
        // Each day is written as a single string value, with no enclosing object.
        writer.value(value.rawValue)
    }
}
