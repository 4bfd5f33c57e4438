/*
 * Reads and writes one Timer of the SetPrivateAccessMutation result. fromJson holds six nullable
 * locals and sets whichever one selectName matches on each pass. After the loop it builds the
 * Timer only if all six were present. toJson emits id, isEnabled, startTime, endTime, days and
 * pendingConfirmation in that order.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.SetPrivateAccessMutation.Timer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek

/**
 * Same shape as the pairing Timer adapter, but bound to SetPrivateAccessMutation.Timer.
 * ConfigurationItemAdapter wraps it in obj() to get the surrounding braces.
 */
object ScheduleItemAdapter : Adapter<Timer> {
  /**
   * Positions here are the branch numbers in fromJson, so a new field needs both a name added here
   * and a matching branch.
   */
  val fieldNames: List<String> =
      listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timer {
    var id: String? = null

    var isEnabled: Boolean? = null

    var startTime: Any? = null

    var endTime: Any? = null

    var days: List<DayOfWeek>? = null

    var pendingConfirmation: Boolean? = null

    // A key repeated in the payload overwrites the earlier value, and the loop ends on the first
    // selectName result outside 0..5.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Both times come through AnyAdapter and are stored as they were parsed, without
        // conversion to a time type.
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If any of the six fields was absent, its !! throws NullPointerException here.
    return Timer(
        id = id!!,
        isEnabled = isEnabled!!,
        startTime = startTime!!,
        endTime = endTime!!,
        days = days!!,
        pendingConfirmation = pendingConfirmation!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Timer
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
    // days is written as a JSON array with one DayOfWeekAdapter value per list element, matching
    // how fromJson reads it.
    DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
    writer.name("pendingConfirmation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
  }
}
