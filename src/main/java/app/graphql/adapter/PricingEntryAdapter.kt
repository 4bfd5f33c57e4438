/*
 * Maps one energy cost interval of the site creation mutation, a per-kWh cost plus the interval it
 * applies to, between JSON and EnergyCostInterval1. fromJson reads the cost through the instance
 * held by AmountMoneyDataAdapter and the interval through ChargeSessionRangeAdapter. Each is
 * wrapped in obj() so that the nested object is opened and closed for it, and fromJson then builds
 * the entry. toJson writes both fields back in the same order, using the same adapters.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.CostPerKWh1
import app.teltaria.CreateSiteWithNewEvteRelMutation.DateTimeInterval2
import app.teltaria.CreateSiteWithNewEvteRelMutation.EnergyCostInterval1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object PricingEntryAdapter : Adapter<EnergyCostInterval1> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : EnergyCostInterval1 {
        var costPerKWh: CostPerKWh1? = null
        var dateTimeInterval: DateTimeInterval2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = AmountMoneyDataAdapter.instance.obj().fromJson(reader, customScalarAdapters)
                // The interval goes through ChargeSessionRangeAdapter rather than
                // DateIntervalAdapter because this field's type is DateTimeInterval2.
                1 -> dateTimeInterval = ChargeSessionRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both parts are required: a cost or interval that never arrives leaves its slot null, and
        // !! throws NullPointerException.
        return EnergyCostInterval1(costPerKWh!!, dateTimeInterval!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyCostInterval1) {
        writer.name(("costPerKWh"))
        AmountMoneyDataAdapter.instance.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name(("dateTimeInterval"))
        ChargeSessionRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }

    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")
}
