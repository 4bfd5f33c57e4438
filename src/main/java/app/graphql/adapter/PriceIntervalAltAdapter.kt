/*
 * Reads and writes SitesQuery.EnergyCostInterval, a cost per kWh decoded by ValueAdapter paired
 * with a date-time interval decoded by WindowRangeAdapter, both nested JSON objects.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.SitesQuery

object PriceIntervalAltAdapter : Adapter<SitesQuery.EnergyCostInterval> {
    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.EnergyCostInterval {
        var costPerKWh: SitesQuery.CostPerKWh? = null
        var dateTimeInterval: SitesQuery.DateTimeInterval? = null

        // Field values are stored as their names arrive; the loop exits once selectName returns an
        // index outside 0 and 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = ValueAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = WindowRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Construction requires both values; `!!` turns a missing field into a
        // NullPointerException.
        return SitesQuery.EnergyCostInterval(
            costPerKWh = costPerKWh!!,
            dateTimeInterval = dateTimeInterval!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SitesQuery.EnergyCostInterval) {
        // Output order is fixed: costPerKWh first, then dateTimeInterval.
        writer.name("costPerKWh")
        ValueAdapter.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name("dateTimeInterval")
        WindowRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }
}
