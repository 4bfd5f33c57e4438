package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.teltaria.SitesQuery

/**
 * Maps a SitesQuery.DemandChargingSchedule to its dateTimeIntervals array. Each element is read by
 * WindowBounds.
 */
class InsightsDateTimeIntervalsDataAdapter :
    Adapter<SitesQuery.DemandChargingSchedule> {
    companion object {
        @JvmField
        val instance = InsightsDateTimeIntervalsDataAdapter()

        /**
         * There is a single field, so any selectName result other than 0 ends the read.
         */
        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.DemandChargingSchedule {
        var dateTimeIntervals: List<SitesQuery.DateTimeInterval>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    dateTimeIntervals =
                        WindowBounds.instance.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        // An empty array is accepted. Only a missing field throws here.
        return SitesQuery.DemandChargingSchedule(dateTimeIntervals!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SitesQuery.DemandChargingSchedule,
    ) {
        writer.name("dateTimeIntervals")
        // Elements are written in list order through the same WindowBounds adapter used for
        // reading.
        WindowBounds.instance.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
