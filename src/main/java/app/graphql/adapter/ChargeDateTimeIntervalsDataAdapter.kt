/*
 * Reads and writes a SitesQuery.ChargingSchedule whose only field is the dateTimeIntervals array.
 * Each array element goes to SiteRangeAdapter, wrapped by obj() and list(). fromJson waits for the
 * field and then builds the schedule, while toJson writes the key followed by the array.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.teltaria.SitesQuery

class ChargeDateTimeIntervalsDataAdapter :
    Adapter<SitesQuery.ChargingSchedule> {
    companion object {
        @JvmField
        val instance = ChargeDateTimeIntervalsDataAdapter()

        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.ChargingSchedule {
        // An empty JSON array gives an empty list and succeeds. Only an absent key leaves this
        // null and makes the !! below throw NullPointerException.
        var dateTimeIntervals: List<SitesQuery.DateTimeInterval1>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    dateTimeIntervals =
                        SiteRangeAdapter.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        return SitesQuery.ChargingSchedule(dateTimeIntervals!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SitesQuery.ChargingSchedule,
    ) {
        // Nothing is written before this key, so the caller supplies the surrounding braces.
        writer.name("dateTimeIntervals")
        SiteRangeAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
