/*
 * Converts a timer object with six fields between JSON and DisableTimerMutation.PrivorioTimer.
 * fromJson gathers values into nullable locals by each name's index in RESPONSE_NAMES and builds
 * the timer only after the object ends. toJson writes the same six names in the same order.
 * Neither method opens or closes the object's braces, so the caller must do that around each call.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.DisableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek

object ChargingScheduleAdapter : Adapter<DisableTimerMutation.PrivorioTimer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableTimerMutation.PrivorioTimer {
        // Each local stays null until its name is read, so an absent field is caught by the !!
        // checks at construction. If a name appears twice, the later value overwrites the earlier
        // one.
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        while (true) {
            // selectName gives the next name's index in RESPONSE_NAMES and -1 once the object has
            // no more names, which ends the loop. For example, "days" gives 4 and is read as a
            // JSON array of DayOfWeek values.
            when (reader.selectName(ChargingScheduleAdapter.RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DisableTimerMutation.PrivorioTimer(
            id = id!!, 
            isEnabled = isEnabled!!, 
            startTime = startTime!!, 
            endTime = endTime!!, 
            days = days!!, 
            pendingConfirmation = pendingConfirmation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableTimerMutation.PrivorioTimer) {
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
     * Each name's position must match its branch number in fromJson. Reordering this list without
     * the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")
}
