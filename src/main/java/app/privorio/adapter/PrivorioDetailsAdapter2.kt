package app.privorio.adapter

import app.privorio.mutation.RebootPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the privorio returned by the reboot mutation. Its id, configuration, status and
 * timers are all required.
 */
object PrivorioDetailsAdapter2: Adapter<RebootPrivorioMutation.Privorio> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RebootPrivorioMutation.Privorio {
    var __id: Any? = null
    var __configuration: RebootPrivorioMutation.Configuration2? = null
    var __status: RebootPrivorioMutation.Status2? = null
    var __timers: List<RebootPrivorioMutation.Timer2>? = null
    while (true) {
      // Keys are matched by name, so the JSON may list them in any order, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> __configuration =
          PrivorioSettingsAdapter.obj()
            .fromJson(reader, customScalarAdapters)
        2 -> __status =
          ChargingStatusAdapter5.obj()
            .fromJson(reader, customScalarAdapters)
        // obj().list() reads each array element as one object. An empty array therefore gives an
        // empty list, which still passes the !! check below.
        3 -> __timers =
          ScheduleAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key throws a NullPointerException here instead of yielding a privorio with absent
    // parts.
    return RebootPrivorioMutation.Privorio(
      id = __id!!,
      configuration = __configuration!!,
      status = __status!!,
      timers = __timers!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RebootPrivorioMutation.Privorio,
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("configuration")
    PrivorioSettingsAdapter.obj().toJson(writer, customScalarAdapters,
        value.configuration)
    writer.name("status")
    ChargingStatusAdapter5.obj().toJson(writer, customScalarAdapters, value.status)
    writer.name("timers")
    ScheduleAdapter3.obj().list().toJson(writer, customScalarAdapters,
        value.timers)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "configuration", "status", "timers")
}
