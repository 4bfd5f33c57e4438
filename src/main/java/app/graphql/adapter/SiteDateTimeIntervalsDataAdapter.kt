/*
 * Converts the CreateSiteWithNewEvteRelMutation.ChargingSchedule1 schedule, whose
 * DateTimeInterval3 elements are distinct from the DateTimeInterval1 elements that
 * ChargeSessionDateTimeIntervalsDataAdapter handles in the same mutation. fromJson reads
 * dateTimeIntervals when selectName returns 0 and returns once any other result comes back. toJson
 * writes the key and the array with no surrounding braces.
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
 * Maps the dateTimeIntervals array of a ChargingSchedule1 through LocationRangeAdapter, one
 * object per element.
 */
class SiteDateTimeIntervalsDataAdapter :
    Adapter<CreateSiteWithNewEvteRelMutation.ChargingSchedule1> {
    companion object {
        @JvmField
        val instance = SiteDateTimeIntervalsDataAdapter()

        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteWithNewEvteRelMutation.ChargingSchedule1 {
        // Stays null unless the key is read, and a repeated key replaces the earlier list.
        var dateTimeIntervals: List<CreateSiteWithNewEvteRelMutation.DateTimeInterval3>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    dateTimeIntervals =
                        LocationRangeAdapter.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        // !! throws NullPointerException when the key never appeared. An empty array still yields
        // a valid schedule with no intervals.
        return CreateSiteWithNewEvteRelMutation.ChargingSchedule1(dateTimeIntervals!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteWithNewEvteRelMutation.ChargingSchedule1,
    ) {
        writer.name("dateTimeIntervals")
        LocationRangeAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
