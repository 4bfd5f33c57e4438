/*
 * Reads and writes the EligiblePlacesQuery coordinates pair as two Double values. Longitude is
 * index 0 and latitude index 1, and toJson writes them in that same order.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesAdapter6 : Adapter<EligiblePlacesQuery.Coordinates> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EligiblePlacesQuery.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For {"longitude": -1.5, "latitude": 52.0}, selectName yields 0 then 1, giving
                // longitude -1.5 and latitude 52.0.
                0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either key missing leaves its local null, and the matching !! throws
        // NullPointerException.
        return EligiblePlacesQuery.Coordinates(
            longitude = longitude!!,
            latitude = latitude!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EligiblePlacesQuery.Coordinates,
    ) {
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }

    /**
     * Reordering this list changes which when branch each key reaches.
     */
    val RESPONSE_NAMES = listOf("longitude", "latitude")
}
