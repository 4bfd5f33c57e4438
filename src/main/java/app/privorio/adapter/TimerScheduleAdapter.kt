/*
 * Converts a Timer of the StartCharging mutation between JSON and StartChargingMutation.Timer.
 * fromJson collects six keys in any order. It reads strings and booleans with the scalar adapters,
 * the two times as untyped values through AnyAdapter, and the days through DayOfWeekAdapter, then
 * requires every one of them. toJson writes them back in RESPONSE_NAMES order inside an object the
 * caller has opened.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.StartChargingMutation.Timer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek

object TimerScheduleAdapter: Adapter<Timer> {
    /**
     * The branch numbers in fromJson are positions in this list; for example, "days" is 4.
     * Changing the order means renumbering the when.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isEnabled", "startTime",
      "endTime", "days", "pendingConfirmation")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timer {
    var id: String? = null
    var isEnabled: Boolean? = null
    var startTime: Any? = null
    var endTime: Any? = null
    var days: List<DayOfWeek>? = null
    var pendingConfirmation: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          // startTime and endTime keep whatever value AnyAdapter built. No time parsing happens in
          // this adapter.
          2 -> {
            startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
          }
          // list() expects a JSON array and decodes each entry with DayOfWeekAdapter. An empty
          // array gives an empty list, which passes the check below.
          4 -> {
            days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
          }
          5 -> {
            pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
        else -> break
      }
    }
    // All six fields are required. Any key that never appeared leaves its variable null, and the
    // !! then throws a NullPointerException.
    return Timer(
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
    value: Timer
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
    // Days are written as a JSON array in list order.
    DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
    writer.name("pendingConfirmation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
  }
}
