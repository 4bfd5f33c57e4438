/*
 * Reads and writes UpdateSiteWithNewEvteRelMutation.Coordinates as a longitude and a latitude,
 * each a Double handled by DoubleAdapter. CoordinatesAdapter3 handles the same field layout for
 * SitesQuery; the two differ only in the type they build. fromJson matches names by index and
 * constructs the value after the loop, and toJson writes the two names in a fixed order.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GeoCoordinatesAdapter : Adapter<UpdateSiteWithNewEvteRelMutation.Coordinates> {
    val RESPONSE_NAMES = listOf(
      "longitude",
      "latitude",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): UpdateSiteWithNewEvteRelMutation.Coordinates {
      var longitude: Double? = null
      var latitude: Double? = null
      // The loop exits on any selectName result other than 0 or 1. A field not seen by then makes
      // the !! below throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateSiteWithNewEvteRelMutation.Coordinates(
        longitude = longitude!!,
        latitude = latitude!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSiteWithNewEvteRelMutation.Coordinates,
    ) {
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }
}
