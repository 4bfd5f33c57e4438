/*
 * Handles the second schedule type of SitesQuery, ChargingSchedule1, whose intervals are
 * DateTimeInterval3 elements rather than the DateTimeInterval1 used by
 * ChargeDateTimeIntervalsDataAdapter. fromJson reads the array when its key appears and stops on
 * any other selectName result. toJson writes the key and the array inside an object the caller
 * opens.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.teltaria.SitesQuery

/**
 * Maps a SitesQuery.ChargingSchedule1 to its dateTimeIntervals array. Each element is read by
 * WindowBounds.
 */
class InsightsDateTimeIntervalsDataAdapter :
    Adapter<SitesQuery.ChargingSchedule1> {
    companion object {
        @JvmField
        val instance = InsightsDateTimeIntervalsDataAdapter()

        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.ChargingSchedule1 {
        // Null until the key is read. An absent key makes the !! in the return throw, while an
        // empty array yields an empty list.
        var dateTimeIntervals: List<SitesQuery.DateTimeInterval3>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    dateTimeIntervals =
                        WindowBoundsAdapter.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        return SitesQuery.ChargingSchedule1(dateTimeIntervals!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SitesQuery.ChargingSchedule1,
    ) {
        writer.name("dateTimeIntervals")
        // Uses the same obj().list() chain as fromJson, so elements are written in the order the
        // list holds them.
        WindowBoundsAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
