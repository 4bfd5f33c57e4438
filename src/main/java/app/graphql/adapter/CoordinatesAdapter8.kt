/*
 * Converts UpdateDepartureTimeMutation.Coordinates, a pair of required doubles, between JSON and
 * Kotlin. TormeVikVehicleAdapter uses it through obj() for its coordinates field.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesAdapter8 : Adapter<UpdateDepartureTimeMutation.Coordinates> {
    /**
     * longitude is index 0 and latitude is index 1, and the when branches in fromJson depend on
     * this order.
     */
    val RESPONSE_FIELDS = listOf("longitude", "latitude")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.Coordinates {
        var longitude: Double? = null
        var latitude: Double? = null
        // Field order in the input does not matter: for {"latitude":51.5,"longitude":-0.1},
        // selectName yields 1 and then 0, so latitude gets 51.5 and longitude gets -0.1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both values are required, and if either is missing the !! throws NullPointerException.
        return UpdateDepartureTimeMutation.Coordinates(
            longitude!!,
            latitude!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.Coordinates) {
        // Output always puts longitude before latitude, whatever order the fields were read in.
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    }
}
