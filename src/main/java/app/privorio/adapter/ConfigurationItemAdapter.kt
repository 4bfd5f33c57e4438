/*
 * Reads and writes the Privorio object of SetPrivateAccessMutation, bound to this mutation's
 * nested types. fromJson fills one nullable local per field as names arrive and requires all four
 * at the end. toJson emits them in the fixed order id, configuration, status, timers.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPrivateAccessMutation.Configuration
import app.privorio.mutation.SetPrivateAccessMutation.Status
import app.privorio.mutation.SetPrivateAccessMutation.Timer
import app.privorio.mutation.SetPrivateAccessMutation.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Privorio for SetPrivateAccessMutation. It is built from PrivorioSettingsAdapter3,
 * ChargingStatusV2Adapter and ScheduleItemAdapter.
 */
object ConfigurationItemAdapter : Adapter<Privorio> {
  /**
   * Indexes into this list drive the when branches in fromJson, so the list and the branches must
   * change together.
   */
  val fieldNames: List<String> = listOf("id", "configuration", "status", "timers")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Privorio {
    var id: Any? = null

    var configuration: Configuration? = null

    var status: Status? = null

    var timers: List<Timer>? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // The id is read with AnyAdapter, so whatever JSON value arrives is kept untyped, unlike
        // the String id of each Timer.
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> configuration =
            PrivorioSettingsAdapter3.obj().fromJson(reader, customScalarAdapters)
        2 -> status = ChargingStatusV2Adapter.obj().fromJson(reader, customScalarAdapters)
        // Each element of the timers array becomes one Timer through ScheduleItemAdapter, and
        // obj() opens and closes the braces for every element.
        3 -> timers = ScheduleItemAdapter.obj()
                .list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Privorio(
        id = id!!,
        configuration = configuration!!,
        status = status!!,
        timers = timers!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Privorio
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("configuration")
    PrivorioSettingsAdapter3.obj().toJson(writer, customScalarAdapters, value.configuration)
    writer.name("status")
    ChargingStatusV2Adapter.obj().toJson(writer, customScalarAdapters, value.status)
    writer.name("timers")
    ScheduleItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
  }
}
