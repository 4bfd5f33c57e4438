/*
 * Converts the Coordinates object of CreateSiteOptimizedEvteRelMutation between JSON and Kotlin.
 * Both values go through DoubleAdapter.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesAdapter5 : Adapter<CreateSiteOptimizedEvteRelMutation.Coordinates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteOptimizedEvteRelMutation.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null

        // Keys may arrive in either order, because each key is matched to its index in
        // RESPONSE_NAMES. For example, "latitude" first gives index 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both coordinates are required. A missing one throws NullPointerException here, not
        // during parsing.
        return CreateSiteOptimizedEvteRelMutation.Coordinates(
            longitude = longitude!!,
            latitude = latitude!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteOptimizedEvteRelMutation.Coordinates) {
        // Always writes both keys, longitude first, without checking the values.
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }

    /**
     * Index 0 is longitude and index 1 is latitude, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
            "longitude",
            "latitude")
}
