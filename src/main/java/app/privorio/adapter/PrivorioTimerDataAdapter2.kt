/*
 * Reads and writes the enableTimer result object, which holds an optional timer and an optional
 * list of errors. The timer goes through ScheduleAdapter wrapped so that a JSON null becomes a
 * Kotlin null. Each error goes through TimerResultErrorAdapter in buffered form, which lets that
 * adapter rewind.
 */
package app.privorio.adapter

import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PrivorioTimerDataAdapter2: Adapter<EnableTimerMutation.EnableTimer> {
  val RESPONSE_NAMES: List<String> = listOf("privorioTimer", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      EnableTimerMutation.EnableTimer {
    var _privorioTimer: EnableTimerMutation.PrivorioTimer? = null
    var _errors: List<EnableTimerMutation.Error>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _privorioTimer =
            ScheduleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // nullable() wraps only the list, not its elements. The list may be null, but each entry
        // must be an error object.
        1 -> _errors = TimerResultErrorAdapter.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }

    // No !! is used, so either field may be missing or null and simply stays null in the result.
    return EnableTimerMutation.EnableTimer(
      privorioTimer = _privorioTimer,
      errors = _errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableTimerMutation.EnableTimer) {
    writer.name("privorioTimer")
    ScheduleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.privorioTimer)
    writer.name("errors")
    TimerResultErrorAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.errors)
  }
}
