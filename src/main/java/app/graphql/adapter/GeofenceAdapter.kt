/*
 * Converts the OnValreDorGeofence fragment of ChargeLocationsQuery: a coordinates object read
 * through CoordinatesAdapter and an integer radiusInMeters. Both fields are required, so fromJson
 * reads them in any order and fails at the !! when either is missing, and toJson writes
 * coordinates first.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object GeofenceAdapter : Adapter<ChargeLocationsQuery.OnValreDorGeofence> {
  val fieldNames = listOf(
    "coordinates",
    "radiusInMeters"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeLocationsQuery.OnValreDorGeofence {
    var coordinates: ChargeLocationsQuery.Coordinates? = null
    var radiusInMeters: Int? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> coordinates = CoordinatesAdapter.obj().fromJson(reader, customScalarAdapters)
        // The radius goes through IntAdapter, so a JSON value of 150 becomes the Int 150; no range
        // is checked here.
        1 -> radiusInMeters = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChargeLocationsQuery.OnValreDorGeofence(
        coordinates = coordinates!!,
        radiusInMeters = radiusInMeters!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeLocationsQuery.OnValreDorGeofence
  ) {
    writer.name("coordinates")
    CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)

    writer.name("radiusInMeters")
    IntAdapter.toJson(writer, customScalarAdapters, value.radiusInMeters)
  }
}
