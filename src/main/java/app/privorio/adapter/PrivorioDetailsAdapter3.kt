/*
 * Parses and writes the device object of SetChargingAmpLimitMutation, made of a scalar id plus
 * configuration, status and a timer list. Each part goes to its own adapter, so this object only
 * routes fields by name.
 */
package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Maps the privorio object returned by SetChargingAmpLimitMutation to and from JSON.
 */
internal object PrivorioDetailsAdapter3 : Adapter<SetChargingAmpLimitMutation.Privorio> {
  val RESPONSE_NAMES = listOf("id", "configuration", "status", "timers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetChargingAmpLimitMutation.Privorio {
    // id is typed Any? because AnyAdapter reads whatever JSON value is present, without converting
    // it to one fixed Kotlin type.
    var id: Any? = null
    var configuration: SetChargingAmpLimitMutation.Configuration? = null
    var status: SetChargingAmpLimitMutation.Status? = null
    var timers: List<SetChargingAmpLimitMutation.Timer>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> configuration = PrivorioSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> status = ChargingStatusAdapter7.obj().fromJson(reader, customScalarAdapters)
        // list() expects a JSON array and sends each element through ScheduleEntryP2Adapter as an
        // object. An empty array gives an empty list, which still passes the !! below.
        3 -> timers = ScheduleEntryP2Adapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required, so if any name is missing from the response its !! throws
    // NullPointerException.
    return SetChargingAmpLimitMutation.Privorio(
      id = id!!,
      configuration = configuration!!,
      status = status!!,
      timers = timers!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetChargingAmpLimitMutation.Privorio,
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("configuration")
    PrivorioSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.configuration)
    writer.name("status")
    ChargingStatusAdapter7.obj().toJson(writer, customScalarAdapters, value.status)
    writer.name("timers")
    ScheduleEntryP2Adapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
  }
}
