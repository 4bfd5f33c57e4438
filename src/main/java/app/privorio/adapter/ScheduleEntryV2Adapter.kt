/*
 * Handles one schedule entry of PrivorioQuery, reading and writing it field by field.
 * ChargerStatusV2Adapter applies it to every element of the timers array through obj().list().
 * fromJson accepts the six fields in any order and constructs Timer2 afterwards, while toJson
 * writes them back in FIELD_NAMES order.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.PrivorioQuery.Timer2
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
 * Maps one PrivorioQuery Timer2 entry. ScheduleEntryAdapter2 and ScheduleEntryP2Adapter have the
 * same shape but target other classes, so a field change here does not reach them.
 */
object ScheduleEntryV2Adapter : Adapter<Timer2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timer2 {
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        while (true) {
            // selectName maps a name to its position in FIELD_NAMES; for example, "isEnabled" maps
            // to 1 and is read by BooleanAdapter. Any result outside 0..5 ends the loop, and
            // fields not yet seen remain null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The times are not converted to a date or time type. AnyAdapter returns the
                // decoded value as is, and toJson hands the same value back to it.
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // An empty days array produces an empty list rather than null, so it satisfies the
                // check below.
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // All six values must have appeared. An entry without id makes id!! throw
        // NullPointerException, and because the exception leaves the list adapter, the whole
        // timers array fails to decode.
        return Timer2(
            id = id!!,
            isEnabled = isEnabled!!,
            startTime = startTime!!,
            endTime = endTime!!,
            days = days!!,
            pendingConfirmation = pendingConfirmation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Timer2) {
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

    /**
     * The dispatch in fromJson follows this list, but toJson repeats the names as literals, so
     * renaming a field means editing both places.
     */
    val FIELD_NAMES = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")
}
