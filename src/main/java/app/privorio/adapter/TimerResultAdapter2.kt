/*
 * Converts the payload that CreateTimerMutationAdapter nests under createTimer into CreateTimer,
 * holding an optional privorioTimer read by ScheduleEntryAdapter2 and an optional errors list.
 */
package app.privorio.adapter

import app.privorio.mutation.CreateTimerMutation.CreateTimer
import app.privorio.mutation.CreateTimerMutation.Error
import app.privorio.mutation.CreateTimerMutation.PrivorioTimer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TimerResultAdapter2 : Adapter<CreateTimer> {

  val FIELD_KEYS = listOf("privorioTimer", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTimer {
    var privorioTimer: PrivorioTimer? = null
    var errors: List<Error>? = null
    while (true) {
      when (reader.selectName(FIELD_KEYS)) {
        0 -> privorioTimer = ScheduleEntryAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) lets PrivorioResultAdapter5 rewind within each buffered error object, and a
        // null errors value is accepted. Neither field is required, so a response with both
        // missing yields CreateTimer with two nulls.
        1 -> errors = PrivorioResultAdapter5.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateTimer(
      privorioTimer = privorioTimer,
      errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTimer) {
    // Both keys are written even when null, so the output never omits privorioTimer or errors.
    writer.name("privorioTimer")
    ScheduleEntryAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.privorioTimer)
    writer.name("errors")
    PrivorioResultAdapter5.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
