/*
 * Converts one subscription Timer between JSON and its Kotlin form. fromJson keeps a nullable
 * local for each of the six fields, fills them as selectName matches names in any order, and then
 * requires every one. toJson writes the six names in the order of fieldNames. Start and end times
 * pass through AnyAdapter untouched, while days are read element by element with DayOfWeekAdapter.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.PrivorioStatusChangedSubscription.Timer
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
 * Timer for PrivorioStatusChangedSubscription. ConfigurationSlotAdapter reads a list of these
 * through obj().list(), which adds the object braces this adapter does not write.
 */
object ItemSlotAdapter : Adapter<Timer> {
  /**
   * Each name's position here is the number its when branch in fromJson matches, from 0 for id to
   * 5 for pendingConfirmation.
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

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // startTime and endTime are kept as untyped values from AnyAdapter, so no time format is
        // checked here.
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // DayOfWeekAdapter.list() turns a JSON array of two day values into a two-element
        // List<DayOfWeek>. An empty array gives an empty list, which still passes the !! check.
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A field absent from the payload makes its !! throw NullPointerException rather than yield a
    // partial Timer.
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
    // The writer must already be inside an object, and each name is followed immediately by its
    // value.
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
