/*
 * Converts an energy-cost interval of the site-creation mutation, EnergyCostInterval1, between
 * JSON and Kotlin. It delegates costPerKWh to PriceAdapter3 and dateTimeInterval to
 * TimeRangeAdapter. Both values are nested objects, so each delegate is wrapped with obj(), which
 * opens and closes the nested JSON object around the delegate's own field reads and writes.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.CostPerKWh1
import app.teltaria.CreateSiteWithExistingEvteRelMutation.DateTimeInterval2
import app.teltaria.CreateSiteWithExistingEvteRelMutation.EnergyCostInterval1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PriceIntervalAdapter : Adapter<EnergyCostInterval1> {

    /**
     * Index 0 is costPerKWh and index 1 is dateTimeInterval, and any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostInterval1 {
        var costPerKWh: CostPerKWh1? = null
        var dateTimeInterval: DateTimeInterval2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = PriceAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = TimeRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both nested objects are required, and if either is missing, !! throws a
        // NullPointerException.
        return EnergyCostInterval1(
            costPerKWh = costPerKWh!!,
            dateTimeInterval = dateTimeInterval!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostInterval1
    ) {
        writer.name("costPerKWh")
        PriceAdapter3.obj().toJson(writer, customScalarAdapters, value.costPerKWh)

        writer.name("dateTimeInterval")
        // Writing always puts costPerKWh first and dateTimeInterval second, while reading accepts
        // them in either order.
        TimeRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }
}
