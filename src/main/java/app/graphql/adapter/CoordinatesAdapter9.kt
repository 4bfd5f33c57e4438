/*
 * Maps a two-number coordinates object between JSON and
 * CreateSiteWithExistingEvteRelMutation.Coordinates. fromJson collects the two keys in any order
 * until the object ends, then requires both. toJson writes the two bare fields and leaves the
 * braces to the caller.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a site's longitude and latitude.
 */
object CoordinatesAdapter9 : Adapter<CreateSiteWithExistingEvteRelMutation.Coordinates> {
    val RESPONSE_NAMES = listOf("longitude", "latitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    CreateSiteWithExistingEvteRelMutation.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        // selectName returns the key's index in RESPONSE_NAMES and skips unlisted keys; it returns
        // -1 at the end of the object, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared leaves its variable null, so !! throws; for example,
        // {"latitude": 59.3} alone fails on longitude.
        return CreateSiteWithExistingEvteRelMutation.Coordinates(
            longitude = longitude!!,
            latitude = latitude!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteWithExistingEvteRelMutation.Coordinates,
    ) {
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }
}
