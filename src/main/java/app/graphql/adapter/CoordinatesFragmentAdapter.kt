package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps Coordinates to and from an object whose longitude and latitude are both required
 * doubles.
 */
public object CoordinatesFragmentAdapter :
  Adapter<AvailableTormeVikOptionsQuery.Coordinates> {
  /**
   * selectName returns indices in this list's order, and the when branches below rely on it.
   * Change both together.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "longitude",
    "latitude",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableTormeVikOptionsQuery.Coordinates {
    var longitude: Double? = null
    var latitude: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null coordinate throws NullPointerException, so partial coordinates are never
    // returned.
    return AvailableTormeVikOptionsQuery.Coordinates(
      longitude = longitude!!,
      latitude = latitude!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableTormeVikOptionsQuery.Coordinates,
  ) {
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }
}
