/*
 * Writes the variables of DisableTimerMutation as one "input" entry, whose object value comes from
 * TimerDeactivationAdapter with braces added by obj(). fromJson always throws
 * IllegalStateException, as this adapter handles these variables only when writing.
 */
package app.privorio.adapter

import app.privorio.adapter2.TimerDeactivationAdapter
import app.privorio.mutation.DisableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ScheduleInputAdapter2 : Adapter<DisableTimerMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableTimerMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableTimerMutation) {
        writer.name("input")
        TimerDeactivationAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
