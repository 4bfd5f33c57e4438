/*
 * Converts the history query's MonetaryAmount2, imported as InsightsMonetaryAmount, to and from
 * JSON, with the same three-field shape as the other monetary adapters. Values go into nullable
 * locals during the read loop and are checked only at the end, so the order of fields in the
 * object does not matter. toJson always writes amount, minorUnit and currency in that order.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery.MonetaryAmount2 as InsightsMonetaryAmount
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object MoneyValueAdapter : Adapter<InsightsMonetaryAmount> {

    /**
     * selectName results 0, 1 and 2 select amount, minorUnit and currency.
     */
    private val RESPONSE_NAMES = listOf("amount", "minorUnit", "currency")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InsightsMonetaryAmount {
        var amount: Int? = null
        var minorUnit: Int? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the three is absent, !! throws; if a name repeats, the later value replaces
        // the earlier one.
        return InsightsMonetaryAmount(
            amount = amount!!,
            minorUnit = minorUnit!!,
            currency = currency!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InsightsMonetaryAmount
    ) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("minorUnit")
        IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)

        writer.name("currency")
        // As with the other fields, only the name/value pair is added, and opening and closing the
        // object is left to the caller.
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
