/*
 * Reads and writes the id, configuration, status and timers of a StartChargingMutation.Privorio.
 * Nested objects are handed to other adapters wrapped in obj(), which adds their braces. Neither
 * method opens or closes this object itself, so callers wrap this adapter in obj() too.
 */
package app.privorio.adapter

import app.privorio.mutation.StartChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object ChargerAdapter3 : Adapter<StartChargingMutation.Privorio> {

  /**
   * selectName returns a position in this list, and the when branches in fromJson are keyed to
   * those positions, so reordering the list breaks parsing.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "configuration", "status", "timers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation.Privorio {
    var id: Any? = null
    var configuration: StartChargingMutation.Configuration? = null
    var status: StartChargingMutation.Status? = null
    var timers: List<StartChargingMutation.Timer>? = null
    // Fields may come in any order, and a repeated name keeps the last value. Any result outside
    // 0..3 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> configuration = PrivorioConfigurationAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> status = ChargingStatusAdapter4.obj().fromJson(reader, customScalarAdapters)
        3 -> timers = TimerScheduleAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: a response lacking timers makes timers!! throw NullPointerException
    // instead of building a partial object.
    return StartChargingMutation.Privorio(
      id = id!!,
      configuration = configuration!!,
      status = status!!,
      timers = timers!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingMutation.Privorio) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("configuration")
    PrivorioConfigurationAdapter.obj().toJson(writer, customScalarAdapters, value.configuration)

    writer.name("status")
    ChargingStatusAdapter4.obj().toJson(writer, customScalarAdapters, value.status)

    writer.name("timers")
    TimerScheduleAdapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
  }
}
