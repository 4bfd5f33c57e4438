/*
 * Handles UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1, a cost per kWh read through
 * FeeAdapter and a date-time interval read through ScheduleRangeAdapter, each wrapped by obj() as
 * a nested object. Reading and writing use the same two names in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.UpdateSiteWithNewEvteRelMutation

object PriceIntervalV2Adapter : Adapter<UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1> {
    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1 {
        var costPerKWh: UpdateSiteWithNewEvteRelMutation.CostPerKWh1? = null
        var dateTimeInterval: UpdateSiteWithNewEvteRelMutation.DateTimeInterval2? = null

        // selectName maps `costPerKWh` to 0 and `dateTimeInterval` to 1; any other result stops
        // the loop and leaves the remaining values as they are.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = FeeAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = ScheduleRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are mandatory, so the `!!` calls throw NullPointerException when the
        // response lacked either field.
        return UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1(
            costPerKWh = costPerKWh!!,
            dateTimeInterval = dateTimeInterval!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1) {
        // Both fields are written every time, since the model has no nullable parts here.
        writer.name("costPerKWh")
        FeeAdapter.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name("dateTimeInterval")
        ScheduleRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }
}
