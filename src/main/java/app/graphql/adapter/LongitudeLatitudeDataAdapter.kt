/*
 * Converts CreateSiteWithNewEvteRelMutation.Coordinates, a pair of required doubles, between JSON
 * and the generated model. fromJson accepts the two keys in any order and assigns each by its
 * index in fieldNames. toJson always writes longitude before latitude.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.CreateSiteWithNewEvteRelMutation

class LongitudeLatitudeDataAdapter :
    Adapter<CreateSiteWithNewEvteRelMutation.Coordinates> {
    companion object {
        @JvmField
        val instance = LongitudeLatitudeDataAdapter()

        /**
         * Index 0 is longitude and index 1 is latitude, and the when branches rely on this order.
         * Swapping the list entries would silently swap the coordinates.
         */
        @JvmField
        val fieldNames = listOf("longitude", "latitude")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteWithNewEvteRelMutation.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    longitude =
                        DoubleAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 ->
                    latitude =
                        DoubleAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        // For input {latitude: 52.5, longitude: 13.4}, the loop sets latitude on index 1 and
        // longitude on index 0, giving Coordinates(longitude = 13.4, latitude = 52.5). If either
        // key is absent, its !! throws NullPointerException.
        return CreateSiteWithNewEvteRelMutation.Coordinates(
            longitude = longitude!!,
            latitude = latitude!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteWithNewEvteRelMutation.Coordinates,
    ) {
        writer.name("longitude")
        DoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.longitude,
        )
        writer.name("latitude")
        DoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.latitude,
        )
    }
}
