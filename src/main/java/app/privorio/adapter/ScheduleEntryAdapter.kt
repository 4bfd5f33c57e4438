/*
 * Serializes and parses one Timer from the PairPrivorioUsingWifiCredentialsMutation result.
 * fromJson accumulates the six fields as names arrive and builds the Timer once none remain to
 * match. toJson writes them back in the fieldNames order, so its output can be read again by
 * fromJson.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation.Timer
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
 * Reads and writes the fields of one Timer for pairing. It writes no braces of its own;
 * ConfigurationEntryAdapter adds them by wrapping it in obj().
 */
object ScheduleEntryAdapter : Adapter<Timer> {
  /**
   * The when in fromJson matches positions in this list, so reordering it without renumbering the
   * branches would store values in the wrong fields.
   */
  val fieldNames: List<String> = listOf("id", "isEnabled", "startTime", "endTime", "days", "pendingConfirmation")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timer {
    var id: String? = null

    var isEnabled: Boolean? = null

    var startTime: Any? = null

    var endTime: Any? = null

    var days: List<DayOfWeek>? = null

    var pendingConfirmation: Boolean? = null
    // The unlabeled break in the else branch leaves this while loop, not just the when, ending the
    // read when selectName returns anything outside 0..5.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // days is read as a JSON array through DayOfWeekAdapter.list(), giving one DayOfWeek per
        // array element.
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException when its field never appeared, so a partial Timer is
    // never returned.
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
    DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
    writer.name("pendingConfirmation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
  }
}
