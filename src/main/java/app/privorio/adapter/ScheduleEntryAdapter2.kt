/*
 * Reads and writes one created-timer record: an id string, an enabled flag, start and end times
 * kept as untyped values, a list of weekdays and a pending-confirmation flag. fromJson fills
 * locals by field index until selectName yields no further match, then requires all six values.
 * toJson emits the six names in FIELD_NAMES order and does not open or close the object itself.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.CreateTimerMutation.PrivorioTimer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek

/**
 * Maps the PrivorioTimer returned by CreateTimerMutation. Its shape matches the other timer
 * adapters, but it is kept separately for this class.
 */
object ScheduleEntryAdapter2 : Adapter<PrivorioTimer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioTimer {
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        while (true) {
            // Dispatch relies on FIELD_NAMES positions; for example, "days" is 4. A field repeated
            // in the input overwrites the earlier value, and any result outside 0..5 stops
            // reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // startTime and endTime are typed Any, so whatever value AnyAdapter decodes is
                // kept without conversion and written back through the same adapter.
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // days is an array of DayOfWeek values, each read by DayOfWeekAdapter. An empty
                // array [] yields an empty list, which is accepted below.
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // All six fields are mandatory. If pendingConfirmation, for example, is absent, its local
        // stays null and the !! throws NullPointerException.
        return PrivorioTimer(
            id = id!!,
            isEnabled = isEnabled!!,
            startTime = startTime!!,
            endTime = endTime!!,
            days = days!!,
            pendingConfirmation = pendingConfirmation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioTimer) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("startTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
        writer.name("pendingConfirmation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
    }

    val FIELD_NAMES = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")
}
