/*
 * Maps a geofence JSON object to OnValreDorGeofence, which holds a nested coordinates object and
 * an integer radius in meters, and writes it back in the same field order. The nested object goes
 * through CoordinatesFragmentAdapter wrapped by obj(), so that adapter opens and closes the inner
 * braces itself.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery.Coordinates
import app.teltaria.AvailableTormeVikOptionsQuery.OnValreDorGeofence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CoordinatesRadiusAdapter :
    Adapter<OnValreDorGeofence> {
  val RESPONSE_NAMES = listOf("coordinates", "radiusInMeters")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ):
      OnValreDorGeofence {
    var coordinates: Coordinates? = null
    var radiusInMeters: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            coordinates = CoordinatesFragmentAdapter.obj().fromJson(reader,
                customScalarAdapters)
        1 -> radiusInMeters = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing key leaves its local null and !! throws
    // NullPointerException. If a key appears twice, the last value read wins.
    return OnValreDorGeofence(
        coordinates = coordinates!!,
        radiusInMeters = radiusInMeters!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnValreDorGeofence,
  ) {
    writer.name("coordinates")
    // This uses the same obj() wrapper as reading, so the coordinates are written as their own
    // nested object under the name just written.
    CoordinatesFragmentAdapter.obj().toJson(writer, customScalarAdapters,
        value.coordinates)
    writer.name("radiusInMeters")
    IntAdapter.toJson(writer, customScalarAdapters, value.radiusInMeters)
  }
}
