/*
 * Converts the insights summary of the history query, whose three fields are all optional: a
 * nullable total in kWh, nullable savings and a nullable aggregated cost.
 * MonetaryAmountWithUnitAdapter and AmountWithAggregationAdapter handle the two object fields.
 * Each is wrapped in obj() and then nullable(), so a JSON null passes through as null. Unlike the
 * other adapters here, fromJson applies no !! and builds the result from whatever was read.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.teltaria.HistoryQuery.AggregatedCost
import app.teltaria.HistoryQuery.Insights
import app.teltaria.HistoryQuery.Savings as Savings2

// props: totalAmountChargedInkWh, savings, aggregatedCost
// all props: totalAmountChargedInkWh, savings, aggregatedCost
object InsightsSummaryAdapter : Adapter<Insights> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Insights) {
        writer.name("totalAmountChargedInkWh")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmountChargedInkWh)

        writer.name("savings")
        // Because nullable() wraps obj(), a null value is written as JSON null and never reaches
        // the object adapter.
        MonetaryAmountWithUnitAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

        writer.name("aggregatedCost")
        AmountWithAggregationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.aggregatedCost)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Insights {
        var totalAmountChargedInkWh: Double? = null
        var savings: Savings2? = null
        var aggregatedCost: AggregatedCost? = null

        while (true) {
            when (reader.selectName(
                keys
            )) {
                0 -> totalAmountChargedInkWh = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> savings = MonetaryAmountWithUnitAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> aggregatedCost = AmountWithAggregationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field absent from the response keeps its initial null, the same as an explicit null.
        return Insights(
            totalAmountChargedInkWh,
            savings,
            aggregatedCost,
        )
    }

    val keys: List<String> = listOf("totalAmountChargedInkWh", "savings", "aggregatedCost",)
}
