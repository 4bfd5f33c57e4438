package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.DemandCostPerKWh
import app.teltaria.CreateSiteWithNewEvteRelMutation.DemandDateTimeInterval
import app.teltaria.CreateSiteWithNewEvteRelMutation.DemandEnergyCostInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Demand energy cost entry of the create mutation: a cost per kWh paired with a date-time
 * interval.
 */
object PricingEntryAdapter : Adapter<DemandEnergyCostInterval> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : DemandEnergyCostInterval {
        var costPerKWh: DemandCostPerKWh? = null
        var dateTimeInterval: DemandDateTimeInterval? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = AmountMoneyDataAdapter.obj().fromJson(reader, customScalarAdapters)
                // The interval goes through ChargeSessionRangeAdapter rather than
                // DateIntervalAdapter because this field's type is DemandDateTimeInterval.
                1 -> dateTimeInterval = ChargeSessionRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both parts are required. A cost without an interval, or an interval without a cost,
        // throws NullPointerException.
        return DemandEnergyCostInterval(costPerKWh!!, dateTimeInterval!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DemandEnergyCostInterval) {
        writer.name(("costPerKWh"))
        AmountMoneyDataAdapter.obj().toJson(writer, customScalarAdapters, value.costPerKWh)
        writer.name(("dateTimeInterval"))
        ChargeSessionRangeAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }

    val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")
}
