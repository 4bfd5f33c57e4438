/*
 * Reads and writes the privorio object of the OverrideDelayMutation response: an id of any JSON
 * shape, nested configuration and status objects, and a list of timers. fromJson collects the four
 * fields in whatever order the keys arrive, skipping unknown keys, and builds Privorio only
 * afterwards. toJson always writes them in RESPONSE_NAMES order.
 */
package app.privorio.adapter

import app.privorio.mutation.OverrideDelayMutation.Configuration
import app.privorio.mutation.OverrideDelayMutation.Status
import app.privorio.mutation.OverrideDelayMutation.Privorio
import app.privorio.mutation.OverrideDelayMutation.Timer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Adapter for the privorio object of OverrideDelayMutation. toJson writes only name/value pairs;
 * beginObject and endObject come from the obj() wrapper.
 */
public object PrivorioDataAdapter4 : Adapter<Privorio> {
  /**
   * The position of each name is the index selectName returns and the when branches match on;
   * "status" is 2, so reordering this list without the branches would mix up fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "configuration",
    "status",
    "timers"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Privorio {
    var id: Any? = null
    var configuration: Configuration? = null
    var status: Status? = null
    var timers: List<Timer>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> configuration = PrivorioSettingsAdapter2.obj().fromJson(reader, customScalarAdapters)
        2 -> status = PrivorioStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> timers = TimerEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four fields are required: a key that never appeared leaves its variable null, and the !!
    // throws NullPointerException.
    return Privorio(
      id = id!!,
      configuration = configuration!!,
      status = status!!,
      timers = timers!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Privorio) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("configuration")
    PrivorioSettingsAdapter2.obj().toJson(writer, customScalarAdapters, value.configuration)
    writer.name("status")
    PrivorioStatusAdapter.obj().toJson(writer, customScalarAdapters, value.status)
    writer.name("timers")
    TimerEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.timers)
  }
}
