/*
 * Converts the aggregate totals of a charging-session query between JSON and
 * ChargingSessionAggregates, keeping both fields as untyped values through AnyAdapter. fromJson
 * expects the reader to be inside the object already, since it never opens or closes one. toJson
 * likewise writes only the two name/value pairs.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioChargingSessionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChargeTotalsAdapter : Adapter<PrivorioChargingSessionsQuery.ChargingSessionAggregates> {
  /**
   * Each name's position is its branch number in fromJson, so reordering this list would send
   * values into the wrong variables.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "totalDuration",
    "totalCharged",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioChargingSessionsQuery.ChargingSessionAggregates {
    var totalDuration: Any? = null
    var totalCharged: Any? = null
    // The loop stops on any index other than 0 or 1. The !! below then throws if a field never
    // appeared: JSON holding only totalDuration fails on totalCharged.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> totalDuration = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalCharged = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PrivorioChargingSessionsQuery.ChargingSessionAggregates(
      totalDuration = totalDuration!!,
      totalCharged = totalCharged!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivorioChargingSessionsQuery.ChargingSessionAggregates,
  ) {
    writer.name("totalDuration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
    writer.name("totalCharged")
    AnyAdapter.toJson(writer, customScalarAdapters, value.totalCharged)
  }
}
