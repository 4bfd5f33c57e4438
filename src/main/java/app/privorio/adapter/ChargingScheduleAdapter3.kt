/*
 * Converts the timer object in a ConfirmTimerMutation response between JSON and
 * ConfirmTimerMutation.PrivorioTimer. fromJson collects the six fields, in any order, into
 * nullable locals and builds the timer only after the loop ends. toJson writes the same six fields
 * in list order. Neither method opens or closes the JSON object, so the caller has to begin and
 * end it around these calls.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.ConfirmTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek

object ChargingScheduleAdapter3 : Adapter<ConfirmTimerMutation.PrivorioTimer> {
  /**
   * The index of a name in this list is what selectName returns, so the order must match branches
   * 0 to 5 in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "isEnabled", "startTime", "endTime", "days", 
      "pendingConfirmation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTimerMutation.PrivorioTimer {
    var id: String? = null
    var isEnabled: Boolean? = null
    var startTime: Any? = null
    var endTime: Any? = null
    var days: List<DayOfWeek>? = null
    var pendingConfirmation: Boolean? = null

    // Each pass reads one field, and a repeated name overwrites the earlier value. The loop ends
    // as soon as selectName returns an index outside 0..5.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // days is read as a JSON array, and DayOfWeekAdapter converts each element. startTime and
        // endTime above stay as whatever untyped value AnyAdapter produces.
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException for a field that never appeared. A response missing
    // pendingConfirmation, for example, fails here instead of producing a partial timer.
    return ConfirmTimerMutation.PrivorioTimer(
      id = id!!,
      isEnabled = isEnabled!!,
      startTime = startTime!!,
      endTime = endTime!!,
      days = days!!,
      pendingConfirmation = pendingConfirmation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTimerMutation.PrivorioTimer) {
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
