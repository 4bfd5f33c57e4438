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
    Adapter<UpdateSiteWithNewEvteRelMutation.DemandChargingSchedule> {
    companion object {
        @JvmField
        val instance = SessionsDateTimeIntervalsDataAdapter()

        @JvmField
        val fieldNames = listOf("dateTimeIntervals")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateSiteWithNewEvteRelMutation.DemandChargingSchedule {
        var dateTimeIntervals: List<UpdateSiteWithNewEvteRelMutation.DateTimeInterval>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A repeated dateTimeIntervals key replaces the earlier list rather than appending
                // to it.
                0 ->
                    dateTimeIntervals =
                        PeriodBounds.instance.obj().list().fromJson(
                            reader = reader,
                            customScalarAdapters = customScalarAdapters,
                        )
                else -> break
            }
        }
        // An absent dateTimeIntervals throws. An empty array yields an empty schedule.
        return UpdateSiteWithNewEvteRelMutation.DemandChargingSchedule(
            dateTimeIntervals!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateSiteWithNewEvteRelMutation.DemandChargingSchedule,
    ) {
        writer.name("dateTimeIntervals")
        // Serialization mirrors fromJson, with the same element adapter and the same key.
        PeriodBounds.instance.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.dateTimeIntervals,
        )
    }
}
