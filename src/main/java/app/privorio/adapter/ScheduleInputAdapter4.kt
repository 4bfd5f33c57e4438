/*
 * Serializes the variables of CreateTimerMutation as one "input" field whose object body comes
 * from TimerScheduleAdapter.
 */
package app.privorio.adapter

import app.privorio.adapter2.TimerScheduleAdapter
import app.privorio.mutation.CreateTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * fromJson throws IllegalStateException through error(), so this adapter only writes. toJson emits
 * the name before the nested object and leaves the outer braces to the caller.
 */
object ScheduleInputAdapter4 : Adapter<CreateTimerMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimerMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimerMutation) {
        writer.name("input")
        TimerScheduleAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
