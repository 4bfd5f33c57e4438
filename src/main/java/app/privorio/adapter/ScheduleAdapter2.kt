/*
 * Converts a single Timer2 schedule entry of PauseChargingMutation between JSON and Kotlin. It is
 * used as the element adapter for the timers list in ChargerAdapter2. Fields are gathered in any
 * order by fromJson and written in a fixed order by toJson. The start and end times are kept as
 * untyped values, and the days are a list of DayOfWeek values.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek
import app.privorio.mutation.PauseChargingMutation
import app.privorio.mutation.PauseChargingMutation.Timer2
import app.privorio.adapter2.DayOfWeekAdapter

/**
 * Adapts [PauseChargingMutation.Timer2] instances to and from a JSON format.
 */
object ScheduleAdapter2 : Adapter<Timer2> {
    val FIELD_NAMES: List<String> = listOf(
        "id",
        "isEnabled",
        "startTime",
        "endTime",
        "days",
        "pendingConfirmation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timer2 {
        var id: String? = null
        var isEnabled: Boolean? = null
        // startTime and endTime are typed Any because AnyAdapter reads them as whatever JSON value
        // arrives, so their runtime type follows the JSON rather than a declared type.
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // days is a JSON array whose elements are each decoded by DayOfWeekAdapter. An
                // empty array gives an empty list, which still passes the !! check below.
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> {
                    // This point is reached once selectName returns a value outside 0 to 5. All
                    // six fields are required, and a missing one throws at its !!.
                    return Timer2(
                        id = id!!,
                        isEnabled = isEnabled!!,
                        startTime = startTime!!,
                        endTime = endTime!!,
                        days = days!!,
                        pendingConfirmation = pendingConfirmation!!,
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Timer2,
    ) {
        // The output order is id, isEnabled, startTime, endTime, days, pendingConfirmation. Only
        // members are written, so the caller must have opened the object.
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
}
