/*
 * Maps one energy cost interval of the site creation mutation between JSON and EnergyCostInterval,
 * pairing a per-kWh cost with its date-time interval. It follows the same pattern as
 * PricingEntryAdapter but targets the other pair of generated types, so it reads the cost with
 * MoneyAdapter2 and the interval with DateIntervalAdapter. fromJson loops over field names until
 * the reader reports no match, and toJson writes the cost, then the interval.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.CostPerKWh
import app.teltaria.CreateSiteWithNewEvteRelMutation.DateTimeInterval
import app.teltaria.CreateSiteWithNewEvteRelMutation.EnergyCostInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object PricingItemAdapter : Adapter<EnergyCostInterval> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : EnergyCostInterval {
        var costPerKWh: CostPerKWh? = null
        var dateTimeInterval: DateTimeInterval? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = MoneyAdapter2.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = DateIntervalAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is absent, !! throws NullPointerException.
        return EnergyCostInterval(costPerKWh!!, dateTimeInterval!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostInterval
    ) {
        writer.name(("costPerKWh"))
        MoneyAdapter2.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name(("dateTimeInterval"))
        DateIntervalAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }

    /**
     * These indexes drive the when branches in fromJson: 0 is the cost and 1 is the interval.
     */
    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")
}
