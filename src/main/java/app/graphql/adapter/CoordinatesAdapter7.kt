/*
 * Converts a longitude and latitude pair between JSON and Coordinates2. It reads the two keys in
 * any order and writes them back as longitude, then latitude.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation.Coordinates as Coordinates2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CoordinatesAdapter7 : Adapter<Coordinates2> {
  val RESPONSE_NAMES = listOf("longitude", "latitude")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates2 {
    var longitude: Double? = null
    var latitude: Double? = null
    while (true) {
      // selectName returns the key's index in RESPONSE_NAMES, and any other result ends the loop.
      // For example, {"latitude":51.5,"longitude":-0.1} yields 1, then 0, then the end, which
      // gives longitude -0.1 and latitude 51.5.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both coordinates are required: if a key never appeared, its local stays null and !! throws
    // NullPointerException.
    return Coordinates2(
        longitude = longitude!!,
        latitude = latitude!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Coordinates2,
  ) {
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }
}
