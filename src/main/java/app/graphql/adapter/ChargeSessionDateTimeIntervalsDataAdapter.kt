/*
 * Serializes the charging schedule of CreateSiteWithNewEvteRelMutation in the same one-field shape
 * as the SitesQuery schedules, but against the mutation's own DateTimeInterval1 type. fromJson
 * stops scanning on any selectName result other than 0. toJson emits the key and the list and
 * leaves the object's braces to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.teltaria.CreateSiteWithNewEvteRelMutation

/**
 * Converts a ChargingSchedule to and from its dateTimeIntervals array. Each element is handled by
 * DateRangeAdapter.
 */
class ChargeSessionDateTimeIntervalsDataAdapter :
    Adapter<CreateSiteWithNewEvteRelMutation.ChargingSchedule> {
    companion object {
        @JvmField
        val instance = ChargeSessionDateTimeIntervalsDataAdapter()

        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteWithNewEvteRelMutation.ChargingSchedule {
        var dateTimeIntervals: List<CreateSiteWithNewEvteRelMutation.DateTimeInterval1>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    dateTimeIntervals =
                        DateRangeAdapter.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        // With no dateTimeIntervals key the local stays null and !! throws NullPointerException.
        // An empty array yields a schedule with no intervals.
        return CreateSiteWithNewEvteRelMutation.ChargingSchedule(dateTimeIntervals!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteWithNewEvteRelMutation.ChargingSchedule,
    ) {
        writer.name("dateTimeIntervals")
        DateRangeAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
