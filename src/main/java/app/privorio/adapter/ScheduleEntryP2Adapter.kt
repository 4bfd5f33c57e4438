/*
 * Converts a Timer entry from the amp-limit mutation's response between JSON and Kotlin. Parsing
 * is driven by selectName against FIELD_NAMES, so fields can arrive in any order, and the object
 * is built only once the loop stops. Writing follows FIELD_NAMES order and leaves the surrounding
 * braces to the caller.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.SetChargingAmpLimitMutation.Timer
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
 * Maps SetChargingAmpLimitMutation's Timer. The fields and the required/optional rules are the
 * same as in the other timer adapters.
 */
object ScheduleEntryP2Adapter : Adapter<Timer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timer {
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        while (true) {
            // The when branches must use the same positions as FIELD_NAMES. "endTime" is index 3,
            // so it lands in endTime. A non-matching result such as -1 breaks out of the loop, and
            // a field seen twice keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The start and end times stay as whatever AnyAdapter produced; no parsing into a
                // time type happens here.
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // No field is optional here. A field that was never read leaves its local null, and its !!
        // throws, so a partial timer object cannot be decoded.
        return Timer(
            id = id!!,
            isEnabled = isEnabled!!,
            startTime = startTime!!,
            endTime = endTime!!,
            days = days!!,
            pendingConfirmation = pendingConfirmation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Timer) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("startTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        // DayOfWeekAdapter.list() writes the days as a JSON array in list order, with one enum
        // value per element.
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
        writer.name("pendingConfirmation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
    }

    val FIELD_NAMES = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")
}
