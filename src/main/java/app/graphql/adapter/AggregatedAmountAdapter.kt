/*
 * Converts a ChargeSessionsQuery.AggregatedCost between JSON and its Kotlin form, pairing a nested
 * amount object with an aggregation type. Reading hands the amount object to AmountAdapter through
 * obj() and the type to AggregationTypeAdapter. Writing calls the same two adapters in the same
 * field order. Neither method opens or closes the surrounding JSON object, so a caller must
 * already be positioned inside it.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery
import app.calmelio.graphql.AggregationTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.AggregationType

object AggregatedAmountAdapter : Adapter<ChargeSessionsQuery.AggregatedCost> {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * order; for example "aggregationType" maps to 1.
     */
    val RESPONSE_NAMES = listOf(
        "amount",
        "aggregationType",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChargeSessionsQuery.AggregatedCost {
        var amount: ChargeSessionsQuery.Amount? = null
        var aggregationType: AggregationType? = null
        while (true) {
            // Fields may arrive in any order, and a repeated name overwrites the earlier value.
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = AmountAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> aggregationType = AggregationTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws if its field never appeared, so both fields are required.
        return ChargeSessionsQuery.AggregatedCost(
            amount = amount!!,
            aggregationType = aggregationType!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeSessionsQuery.AggregatedCost,
    ) {
        // Fields are written in a fixed order, amount before aggregationType, and no object start
        // or end is written here.
        writer.name("amount")
        AmountAdapter.obj().toJson(writer, customScalarAdapters, value.amount)
        writer.name("aggregationType")
        AggregationTypeAdapter.toJson(writer, customScalarAdapters, value.aggregationType)
    }
}
