/*
 * Converts one timer of the set-public-access response between JSON and
 * SetPublicAccessMutation.Timer; ChargerAdapter wraps it in obj and list to read and write the
 * timers array. fromJson collects values by their RESPONSE_NAMES position and constructs the timer
 * after the loop. toJson writes the six pairs without braces and relies on that obj wrapper to
 * supply them.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DayOfWeek

/**
 * Timer entry inside the set-public-access privorio. It has the same six fields and order as
 * ScheduleAdapter, so a schema change has to be applied to both.
 */
object ScheduleItemAdapter2 : Adapter<SetPublicAccessMutation.Timer> {
    /**
     * Index positions drive the branches in fromJson. For example, the key "days" matches index 4
     * and is read as a DayOfWeek list.
     */
    val RESPONSE_NAMES = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPublicAccessMutation.Timer {
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        // Keys may arrive in any order, and a repeated key overwrites the value read before it.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Both time bounds are read and written with AnyAdapter, so this adapter applies
                // no time format of its own.
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing or null key in any of the six fields makes its !! throw, so no timer with
        // absent values is returned.
        return SetPublicAccessMutation.Timer(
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
        value: SetPublicAccessMutation.Timer
    ) {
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
