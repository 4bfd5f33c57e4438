/*
 * Decodes and encodes the page-level object of the charging sessions query, which holds a session
 * connection and the session aggregates. Each field goes to a nested adapter wrapped with obj(),
 * which opens and closes that field's JSON object. nullable() on the connection lets it be JSON
 * null.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioChargingSessionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * A privorio as returned by the sessions query: an optional session connection and required
 * aggregates.
 */
object ChargingSessionsPageAdapter : Adapter<PrivorioChargingSessionsQuery.Privorio> {
  val RESPONSE_NAMES: List<String> = listOf("chargingSessions", "chargingSessionAggregates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioChargingSessionsQuery.Privorio {
    var chargingSessions: PrivorioChargingSessionsQuery.ChargingSessions? = null
    var chargingSessionAggregates: PrivorioChargingSessionsQuery.ChargingSessionAggregates? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // chargingSessions ends up null in two cases: the field is JSON null, or it never appears.
        // The result type accepts either.
        0 -> chargingSessions = TimerConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> chargingSessionAggregates = ChargeTotalsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the aggregates are forced with !!. A response without chargingSessionAggregates throws,
    // while one without chargingSessions still builds.
    return PrivorioChargingSessionsQuery.Privorio(
      chargingSessions = chargingSessions,
      chargingSessionAggregates = chargingSessionAggregates!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioChargingSessionsQuery.Privorio) {
    writer.name("chargingSessions")
    TimerConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSessions)
    writer.name("chargingSessionAggregates")
    ChargeTotalsAdapter.obj().toJson(writer, customScalarAdapters, value.chargingSessionAggregates)
  }
}
