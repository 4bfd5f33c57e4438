package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

public object TimerEntryAdapter : Adapter<OverrideDelayMutation.Timer2> {
  /**
   * Index order here must match the when branches in fromJson.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "id",
    "isEnabled",
    "startTime",
    "endTime",
    "days",
    "pendingConfirmation",
  )

  /**
   * All six fields are required; a missing or null key throws NullPointerException at its !! when
   * Timer2 is built.
   */
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverrideDelayMutation.Timer2 {
    var id: String? = null
    var isEnabled: Boolean? = null
    var startTime: Any? = null
    var endTime: Any? = null
    var days: List<DayOfWeek>? = null
    var pendingConfirmation: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // startTime and endTime use AnyAdapter, so they stay raw JSON values with no custom scalar
        // conversion.
        2 -> startTime = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> endTime = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // An empty days array passes the check; only a missing or null array fails.
        4 -> days = Adapters.list(DayOfWeekAdapter).fromJson(reader, customScalarAdapters)
        5 -> pendingConfirmation = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OverrideDelayMutation.Timer2(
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
    `value`: OverrideDelayMutation.Timer2,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    writer.name("startTime")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
    writer.name("endTime")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("days")
    Adapters.list(DayOfWeekAdapter).toJson(writer, customScalarAdapters, value.days)
    writer.name("pendingConfirmation")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
  }
}
