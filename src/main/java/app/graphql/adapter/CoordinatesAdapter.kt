/*
 * Reads and writes a longitude/latitude pair as JSON, using DoubleAdapter for both numbers. toJson
 * emits only the two name/value pairs, so the caller opens and closes the enclosing object.
 * fromJson collects whichever fields selectName reports and then builds the coordinates, requiring
 * both.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.ChargeLocationsQuery.Coordinates as Coordinates2

// props: longitude, latitude
// all props: longitude, latitude
object CoordinatesAdapter : Adapter<Coordinates2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Coordinates2) {
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates2 {
        var longitude: Double? = null
        var latitude: Double? = null

        while (true) {
            // selectName returns an index into keys, so 0 maps to longitude and 1 to latitude.
            // Reordering keys without updating these branches would swap the two values.
            when (reader.selectName(
                keys
            )) {
                0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Coordinates2(
            longitude!!,
            latitude!!,
        )
    }

    val keys: List<String> = listOf("longitude", "latitude",)
}
