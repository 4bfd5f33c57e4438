/*
 * Converts one energy cost interval (EnergyCostInterval) of UpdateSiteWithNewEvteRelMutation. It
 * pairs a cost per kWh, decoded by MoneyAdapter3, with a date-time interval, decoded by
 * PeriodRangeAdapter; obj() wraps each so it is read and written as a nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.UpdateSiteWithNewEvteRelMutation

object PriceIntervalAlt2Adapter : Adapter<UpdateSiteWithNewEvteRelMutation.EnergyCostInterval> {
    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSiteWithNewEvteRelMutation.EnergyCostInterval {
        var costPerKWh: UpdateSiteWithNewEvteRelMutation.CostPerKWh? = null
        var dateTimeInterval: UpdateSiteWithNewEvteRelMutation.DateTimeInterval? = null

        // Index 0 routes to costPerKWh and index 1 to dateTimeInterval; any other result ends
        // reading this object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = MoneyAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = PeriodRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response missing either field makes the matching `!!` throw NullPointerException, so
        // no partly filled interval is returned.
        return UpdateSiteWithNewEvteRelMutation.EnergyCostInterval(
            costPerKWh = costPerKWh!!,
            dateTimeInterval = dateTimeInterval!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSiteWithNewEvteRelMutation.EnergyCostInterval) {
        // toJson writes both fields with no null checks, because the model holds them as required
        // values.
        writer.name("costPerKWh")
        MoneyAdapter3.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name("dateTimeInterval")
        PeriodRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }
}
