/*
 * Reads and writes the longitude/latitude pair of a charge location query result as a GeoPoint,
 * handling fields the same way as the mutation coordinate adapter.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.Coordinates1 as GeoPoint
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GeoPointAdapter : Adapter<GeoPoint> {

  private val RESPONSE_NAMES: List<String> = listOf(
      "longitude",
      "latitude"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoPoint {
    var longitude: Double? = null
    var latitude: Double? = null
    while (true) {
      // The indices follow RESPONSE_NAMES order. For example, {"latitude": 48.1, "longitude":
      // 11.5} sets latitude at index 1 first and then longitude at index 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values are required, so an absent key makes !! throw and fails the whole parse.
    return GeoPoint(
      longitude = longitude!!,
      latitude = latitude!!
    )
  }

  /**
   * The field names are written as literals rather than taken from RESPONSE_NAMES, so both places
   * must change together.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoPoint) {
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }
}
