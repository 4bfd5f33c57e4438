/*
 * Converts one SitesQuery.EnergyCostInterval1 entry. Its cost per kWh is read by PriceAdapter and
 * its date-time interval by TariffRangeAdapter, each as a nested JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.SitesQuery

object PriceIntervalAdapter2 : Adapter<SitesQuery.EnergyCostInterval1> {
    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.EnergyCostInterval1 {
        var costPerKWh: SitesQuery.CostPerKWh1? = null
        var dateTimeInterval: SitesQuery.DateTimeInterval2? = null

        // Each recognised name is dispatched by its index in RESPONSE_NAMES, and the loop ends
        // when selectName gives anything else.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = PriceAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = TariffRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; if either was absent from the response, `!!` throws
        // NullPointerException here.
        return SitesQuery.EnergyCostInterval1(
            costPerKWh = costPerKWh!!,
            dateTimeInterval = dateTimeInterval!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SitesQuery.EnergyCostInterval1) {
        // Writes costPerKWh before dateTimeInterval, the same order as RESPONSE_NAMES.
        writer.name("costPerKWh")
        PriceAdapter.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name("dateTimeInterval")
        TariffRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }
}
