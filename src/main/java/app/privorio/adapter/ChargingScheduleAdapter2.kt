/*
 * Converts one timer object of the wallboxes query between JSON and WallboxesQuery.Timer. Reading
 * collects six named fields into local variables and builds the Timer once no further known name
 * appears. Writing emits those six names in a fixed order, passing each value to its own adapter.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingScheduleAdapter2 : Adapter<WallboxesQuery.Timer> {
    /**
     * Keys may arrive in any order because selectName returns the matched name's index, and a
     * repeated key overwrites the earlier value. Every !! throws if its field was absent or null,
     * so all six fields are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WallboxesQuery.Timer {
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // Reads a JSON array through DayOfWeekAdapter, one element at a time; an empty
                // array gives an empty list, which passes the non-null check.
                4 -> days = DayOfWeekAdapter.list()
                    .fromJson(reader, customScalarAdapters)

                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WallboxesQuery.Timer(
            id = id!!,
            isEnabled = isEnabled!!,
            startTime = startTime!!,
            endTime = endTime!!,
            days = days!!,
            pendingConfirmation = pendingConfirmation!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WallboxesQuery.Timer
    ) {
        // Only name/value pairs are written, so the caller must already have opened the enclosing
        // JSON object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("startTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        DayOfWeekAdapter.list()
            .toJson(writer, customScalarAdapters, value.days)
        writer.name("pendingConfirmation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
    }

    /**
     * An entry's position here is the index selectName returns, so it must match its branch in
     * fromJson; reordering one without the other would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isEnabled",
        "startTime",
        "endTime",
        "days",
        "pendingConfirmation"
    )
}
