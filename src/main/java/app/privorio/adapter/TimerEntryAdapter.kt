/*
 * Maps a timer entry of OverrideDelayMutation between JSON and Timer. An entry has a string id,
 * two booleans, start and end times kept as untyped values through AnyAdapter, and a list of
 * DayOfWeek enums. fromJson fills nullable locals while selectName finds known names, and it
 * requires all six fields at the end. toJson writes them back in list order.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

public object TimerEntryAdapter : Adapter<OverrideDelayMutation.Timer> {
  public val FIELD_NAMES: List<String> = listOf(
    "id",
    "isEnabled",
    "startTime",
    "endTime",
    "days",
    "pendingConfirmation",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverrideDelayMutation.Timer {
    var id: String? = null
    var isEnabled: Boolean? = null
    var startTime: Any? = null
    var endTime: Any? = null
    var days: List<DayOfWeek>? = null
    var pendingConfirmation: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // startTime and endTime are not parsed into a time type. Whatever JSON value arrives is
        // stored as read and written back unchanged by AnyAdapter.
        2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and passes each element through DayOfWeekAdapter. An empty
        // array gives an empty list, which still passes the check below.
        4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required: a timer lacking, say, pendingConfirmation throws
    // NullPointerException here after the others have been read.
    return OverrideDelayMutation.Timer(
      id = id!!,
      isEnabled = isEnabled!!,
      startTime = startTime!!,
      endTime = endTime!!,
      days = days!!,
      pendingConfirmation = pendingConfirmation!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation.Timer,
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
