/*
 * Maps the OnValreDorGeofence1 shape between JSON and Kotlin: a coordinates object handed to
 * CoordinatesAdapter4 and an integer radiusInMeters. Both keys are required when reading, and
 * toJson writes them in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CircleAreaAdapter : Adapter<AvailableTormeVikOptionsQuery.OnValreDorGeofence1> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AvailableTormeVikOptionsQuery.OnValreDorGeofence1 {
        var coordinates: AvailableTormeVikOptionsQuery.Coordinates1? = null
        var radiusInMeters: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Plain obj() without buffering: the coordinates object is opened, read once by
                // CoordinatesAdapter4 and closed.
                0 -> coordinates = CoordinatesAdapter4.obj().fromJson(reader, customScalarAdapters)
                // For "radiusInMeters": 250, selectName yields 1 and radiusInMeters becomes 250.
                1 -> radiusInMeters = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing coordinates or radiusInMeters key fails at its !! with NullPointerException.
        return AvailableTormeVikOptionsQuery.OnValreDorGeofence1(
            coordinates = coordinates!!,
            radiusInMeters = radiusInMeters!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableTormeVikOptionsQuery.OnValreDorGeofence1,
    ) {
        writer.name("coordinates")
        CoordinatesAdapter4.obj().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("radiusInMeters")
        IntAdapter.toJson(writer, customScalarAdapters, value.radiusInMeters)
    }

    /**
     * Order fixes the indices: 0 is coordinates and 1 is radiusInMeters.
     */
    val RESPONSE_NAMES = listOf("coordinates", "radiusInMeters")
}
