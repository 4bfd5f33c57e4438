/*
 * Converts HistoryQuery.EvteRel between JSON fields and its object. id and vin are read as
 * strings, and history as an object handled by InsightsAdapter inside obj().
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Maps HistoryQuery.EvteRel: id, vin and a nested history object, all required.
 */
object VehicleInfoAdapter2 : Adapter<HistoryQuery.EvteRel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HistoryQuery.EvteRel {
    var id: String? = null
    var vin: String? = null
    var history: HistoryQuery.History? = null

    // Branch numbers equal positions in RESPONSE_NAMES, so id is 0, vin 1 and history 2. Once
    // selectName returns -1, the loop ends.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> vin = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> history = InsightsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are evaluated in order, so an object lacking both vin and history throws on vin
    // first.
    return HistoryQuery.EvteRel(
        id = id!!,
            vin = vin!!,
            history = history!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HistoryQuery.EvteRel,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    // Written through obj(), so history appears as a nested JSON object, mirroring how fromJson
    // reads it.
    writer.name("history")
    InsightsAdapter.obj().toJson(writer, customScalarAdapters, value.history)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "vin",
      "history"
  )
}
