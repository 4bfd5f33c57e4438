/*
 * Reads and writes one charging session node from PrivorioChargingSessionsQuery as JSON. The node
 * holds an id, start and end values kept untyped through AnyAdapter, and an integer
 * chargedEnergyWh. fromJson gathers the fields by their index in RESPONSE_NAMES and builds Node2
 * only once the loop ends. toJson writes the four fields back in list order without opening an
 * object.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioChargingSessionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingSessionAdapter : Adapter<PrivorioChargingSessionsQuery.Node2> {
  /**
   * This order matches the when branches 0 to 3 in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "start", "end", "chargedEnergyWh")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioChargingSessionsQuery.Node2 {
    var id: String? = null
    var start: Any? = null
    var end: Any? = null
    var chargedEnergyWh: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> chargedEnergyWh = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four fields are mandatory. If the loop ended before chargedEnergyWh was seen, for
    // example, the !! throws instead of returning a node.
    return PrivorioChargingSessionsQuery.Node2(
      id = id!!,
      start = start!!,
      end = end!!,
      chargedEnergyWh = chargedEnergyWh!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioChargingSessionsQuery.Node2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    writer.name("chargedEnergyWh")
    IntAdapter.toJson(writer, customScalarAdapters, value.chargedEnergyWh)
  }
}
