/*
 * Converts a longitude/latitude pair between GraphQL JSON and the mutation's Coordinates model.
 * Fields are accepted in either key order when read, and are always written with longitude first.
 */
package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation.Coordinates as Coordinates2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CoordinateAdapter : Adapter<Coordinates2> {

  private val RESPONSE_NAMES: List<String> = listOf(
      "longitude",
      "latitude"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates2 {
    var longitude: Double? = null
    var latitude: Double? = null
    while (true) {
      // selectName gives the index of the next expected key in RESPONSE_NAMES. Any result other
      // than 0 or 1 ends the loop, so the key order in the incoming object does not matter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either value was missing or null, the !! throws instead of building a partial coordinate.
    return Coordinates2(
      longitude = longitude!!,
      latitude = latitude!!
    )
  }

  /**
   * Only name/value pairs are emitted, with no begin or end object, so the writer must already be
   * inside an object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coordinates2) {
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }
}
