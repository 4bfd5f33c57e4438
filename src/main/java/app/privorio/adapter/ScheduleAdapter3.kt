/*
 * Converts RebootPrivorioMutation.Timer2 between JSON and Kotlin: a timer with an id, an enabled
 * flag, start and end times, weekdays and a pending-confirmation flag. fromJson gathers the fields
 * in any order into nullable locals and then requires all six. toJson writes them in
 * RESPONSE_NAMES order without enclosing braces, which an obj() wrapper provides. startTime and
 * endTime go through AnyAdapter, so they hold whatever JSON value arrives rather than a parsed
 * time.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.RebootPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

object ScheduleAdapter3 : Adapter<RebootPrivorioMutation.Timer2> {

  /**
   * Positions in this list match the when branches in fromJson, so the two must stay in step.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioMutation.Timer2 {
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
        // AnyAdapter yields a plain Kotlin value, such as a String for a JSON string or a Map for
        // an object, and toJson writes that same value back out.
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // days is a non-null list of non-null DayOfWeek values; an empty JSON array gives an empty
        // list.
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required, so a missing pendingConfirmation makes pendingConfirmation!! throw
    // NullPointerException.
    return RebootPrivorioMutation.Timer2(
      id = id!!,
      isEnabled = isEnabled!!,
      startTime = startTime!!,
      endTime = endTime!!,
      days = days!!,
      pendingConfirmation = pendingConfirmation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioMutation.Timer2) {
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
