/*
 * Maps the charge insights totals between JSON and OnChargeInsights: a total energy amount,
 * optional savings and an optional aggregated cost. fromJson reads the total as a Double and hands
 * the two money objects to PriceAdapter2 and AggregatedAmountAdapter, each wrapped in obj() and
 * nullable(), then builds the result. toJson writes the three fields back in the same order.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.AggregatedCost
import app.teltaria.ChargeSessionsQuery.Savings1 as InsightsSavings
import app.teltaria.ChargeSessionsQuery.OnChargeInsights
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object TotalsAdapter : Adapter<OnChargeInsights> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : OnChargeInsights {
        var totalAmountChargedInkWh: Double? = null
        var savings: InsightsSavings? = null
        var aggregatedCost: AggregatedCost? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalAmountChargedInkWh = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null here into null savings instead of passing it to
                // PriceAdapter2, and the same holds for aggregatedCost below.
                1 -> savings = PriceAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> aggregatedCost = AggregatedAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the total is required: without it !! throws NullPointerException, while missing
        // savings or aggregatedCost stay null.
        return OnChargeInsights(totalAmountChargedInkWh!!, savings, aggregatedCost)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnChargeInsights
    ) {
        writer.name(("totalAmountChargedInkWh"))
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmountChargedInkWh)
        writer.name(("savings"))
        PriceAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
        writer.name(("aggregatedCost"))
        AggregatedAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.aggregatedCost)
    }

    val RESPONSE_NAMES = listOf("totalAmountChargedInkWh", "savings", "aggregatedCost")
}
