/*
 * Converts a longitude/latitude pair of doubles between JSON and the UpdateMinimumSoCMutation
 * Coordinates type. fromJson matches each key to its index in RESPONSE_NAMES, so the two keys may
 * come in either order. toJson always writes longitude first.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation.Coordinates as Coordinates2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes only the two fields. The caller opens and closes the JSON object, as
 * obj does.
 */
object CoordinatesAdapter2 : Adapter<Coordinates2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates2 {
    var longitude: Double? = null
    var latitude: Double? = null
    while (true) {
      // selectName returns the next key's index in RESPONSE_NAMES, and any other result ends the
      // loop. Reordering that list would send each key to the wrong branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values are required. For example, {"longitude": 1.5} leaves latitude null, and the
    // second !! throws a NullPointerException.
    return Coordinates2(
      longitude = longitude!!,
      latitude = latitude!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coordinates2) {
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }

  val RESPONSE_NAMES = listOf("longitude", "latitude")
}
