/*
 * Converts the disableTimer payload between JSON and DisableTimerMutation.DisableTimer. It holds
 * an optional timer object, read by ChargingScheduleAdapter, and an optional list of errors, read
 * by TimerResultAdapter.
 */
package app.privorio.adapter

import app.privorio.mutation.DisableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the `disableTimer` mutation's payload.
 */
object PrivorioTimerDataAdapter : Adapter<DisableTimerMutation.DisableTimer> {
    /**
     * fromJson maps index 0 to privorioTimer and 1 to errors, so this order is part of the parsing
     * contract.
     */
    val RESPONSE_NAMES = listOf("privorioTimer", "errors")

    // Parsing JSON
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableTimerMutation.DisableTimer {
        // Both start null and may stay so; DisableTimer takes them as nullable, so no key is
        // required.
        var _privorioTimer: DisableTimerMutation.PrivorioTimer? = null
        var _errors: List<DisableTimerMutation.Error>? = null

        // This loop breaks and builds the result after it rather than returning from the else
        // branch as the other payload adapters do; the result is the same.
        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> _privorioTimer =
                    ChargingScheduleAdapter.obj().nullable()
                        .fromJson(jsonReader, customScalarAdapters)
                // obj(true) buffers each error object. TimerResultAdapter needs this because it
                // rewinds its reader to read fragments after finding __typename.
                1 -> _errors =
                    (TimerResultAdapter.obj(true).list()).nullable()
                        .fromJson(jsonReader, customScalarAdapters)

                else -> break
            }
        }
        return DisableTimerMutation.DisableTimer(_privorioTimer, _errors)
    }

    // Serializing JSON
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableTimerMutation.DisableTimer) {
        // Both keys are written unconditionally; nullable() turns a null timer or a null error
        // list into JSON null.
        writer.name("privorioTimer")
        ChargingScheduleAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.privorioTimer)

        writer.name("errors")
        (TimerResultAdapter.obj(true).list()).nullable()
            .toJson(writer, customScalarAdapters, value.errors)
    }
}
