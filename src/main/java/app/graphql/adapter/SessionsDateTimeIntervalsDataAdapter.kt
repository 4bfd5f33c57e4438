/*
 * Reads and writes UpdateSiteWithNewEvteRelMutation.ChargingSchedule1 as the single key
 * dateTimeIntervals, turning each JSON array element into a DateTimeInterval3 through
 * PeriodBoundsAdapter. fromJson keeps scanning while selectName returns 0 and builds the schedule
 * once it returns anything else. toJson emits only the key and the array, so the enclosing braces
 * belong to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.teltaria.UpdateSiteWithNewEvteRelMutation

/**
 * Same array shape as the other demand schedules, but typed for
 * UpdateSiteWithNewEvteRelMutation, with PeriodBounds handling each element.
 */
class SessionsDateTimeIntervalsDataAdapter :
    Adapter<UpdateSiteWithNewEvteRelMutation.ChargingSchedule1> {
    companion object {
        @JvmField
        val instance = SessionsDateTimeIntervalsDataAdapter()

        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateSiteWithNewEvteRelMutation.ChargingSchedule1 {
        var dateTimeIntervals: List<UpdateSiteWithNewEvteRelMutation.DateTimeInterval3>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    dateTimeIntervals =
                        PeriodBoundsAdapter.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        // A response without the key leaves the local null and !! throws NullPointerException. An
        // empty array passes and gives a schedule with zero intervals.
        return UpdateSiteWithNewEvteRelMutation.ChargingSchedule1(
            dateTimeIntervals!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateSiteWithNewEvteRelMutation.ChargingSchedule1,
    ) {
        writer.name("dateTimeIntervals")
        PeriodBoundsAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
