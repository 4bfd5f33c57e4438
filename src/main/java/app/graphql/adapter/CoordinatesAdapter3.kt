/*
 * Serializes SitesQuery.Coordinates as two Double fields, read and written through DoubleAdapter.
 * fromJson collects the fields by name in any order and builds the value once the loop ends.
 * toJson emits longitude then latitude without opening or closing an object itself.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps SitesQuery.Coordinates to and from a longitude/latitude pair.
 */
object CoordinatesAdapter3 : Adapter<SitesQuery.Coordinates> {
    /**
     * Order matters: selectName yields 0 for "longitude" and 1 for "latitude", matching the when
     * branches.
     */
    val RESPONSE_NAMES = listOf(
      "longitude",
      "latitude",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.Coordinates {
      var longitude: Double? = null
      var latitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing coordinate leaves its variable null and the !! throws, so both are required.
      return SitesQuery.Coordinates(
        longitude = longitude!!,
        latitude = latitude!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SitesQuery.Coordinates,
    ) {
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }
}
