/*
 * Parses and serializes the PrivorioStatusChanged payload delivered by
 * PrivorioStatusChangedSubscription. fromJson loops over selectName and stores id, configuration,
 * status and timers in nullable locals. It builds the result only when every one of them was seen.
 * toJson relies on its caller to have opened the enclosing object and writes the four names in a
 * fixed order.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioStatusChangedSubscription.Configuration
import app.privorio.mutation.PrivorioStatusChangedSubscription.Status
import app.privorio.mutation.PrivorioStatusChangedSubscription.Timer
import app.privorio.mutation.PrivorioStatusChangedSubscription.PrivorioStatusChanged
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Payload of PrivorioStatusChangedSubscription. It uses PrivorioSettingsAdapter4,
 * ChargingStatusV3Adapter and ItemSlotAdapter, each wrapped in obj().
 */
object ConfigurationSlotAdapter : Adapter<PrivorioStatusChanged> {
  /**
   * The when branches in fromJson use positions in this list, from 0 for id to 3 for timers.
   */
  val fieldNames: List<String> = listOf("id", "configuration", "status", "timers")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivorioStatusChanged {
    var id: Any? = null

    var configuration: Configuration? = null

    var status: Status? = null

    var timers: List<Timer>? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // Keeps the id as an untyped value from AnyAdapter, and toJson writes it back the same
        // way.
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> configuration =
            PrivorioSettingsAdapter4.obj().fromJson(reader, customScalarAdapters)
        2 -> status = ChargingStatusV3Adapter.obj().fromJson(reader, customScalarAdapters)
        // Every array element is parsed as one Timer. An empty array is a valid empty list.
        3 -> timers = ItemSlotAdapter.obj()
                .list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! checks throw NullPointerException if any of the four names never appeared, so an
    // incomplete event is never returned.
    return PrivorioStatusChanged(
      id = id!!,
      configuration = configuration!!,
      status = status!!,
      timers = timers!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivorioStatusChanged
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("configuration")
    PrivorioSettingsAdapter4.obj().toJson(writer, customScalarAdapters, value.configuration)
    writer.name("status")
    ChargingStatusV3Adapter.obj().toJson(writer, customScalarAdapters, value.status)
    writer.name("timers")
    ItemSlotAdapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
  }
}
