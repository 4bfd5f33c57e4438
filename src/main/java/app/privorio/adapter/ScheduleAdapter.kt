/*
 * Converts one timer of the enable-timer response between JSON and
 * EnableTimerMutation.PrivorioTimer. fromJson gathers six values into nullable locals keyed by
 * their position in RESPONSE_NAMES and builds the timer only after the field loop ends. toJson
 * does the reverse, passing each field to the same scalar, any-value or DayOfWeek list adapter.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DayOfWeek

/**
 * Maps one timer of the enable-timer response. toJson emits the six fields in RESPONSE_NAMES order
 * without opening an object, so it must be wrapped by obj.
 */
object ScheduleAdapter : Adapter<EnableTimerMutation.PrivorioTimer> {
    val RESPONSE_NAMES = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnableTimerMutation.PrivorioTimer {
        var id: String? = null
        var isEnabled: Boolean? = null
        // startTime and endTime go through AnyAdapter, so they hold whatever Kotlin value that
        // adapter reads for the JSON token. No time conversion happens here.
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        // The plain break inside when leaves this while loop, just as the labeled break does in
        // the other adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // days must be an array, and each element is converted by DayOfWeekAdapter. An
                // empty array gives an empty list, which passes the !! check.
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required. For example, a timer object without pendingConfirmation throws
        // a NullPointerException here rather than producing a partial timer.
        return EnableTimerMutation.PrivorioTimer(
            id = id!!,
            isEnabled = isEnabled!!,
            startTime = startTime!!,
            endTime = endTime!!,
            days = days!!,
            pendingConfirmation = pendingConfirmation!!,
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableTimerMutation.PrivorioTimer) {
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
