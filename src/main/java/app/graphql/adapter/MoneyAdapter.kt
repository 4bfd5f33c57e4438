/*
 * Converts a history-query monetary amount, imported under the name CostMonetaryAmount, between
 * JSON and Kotlin. fromJson collects amount, minorUnit and currency in whatever order the object
 * lists them and builds the value when the names run out. toJson writes the three fields in a
 * fixed order into an object the caller has already opened.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery.MonetaryAmount1 as CostMonetaryAmount
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object MoneyAdapter : Adapter<CostMonetaryAmount> {

    /**
     * The when branches below depend on these positions: 0 amount, 1 minorUnit, 2 currency.
     */
    private val RESPONSE_NAMES = listOf("amount", "minorUnit", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CostMonetaryAmount {
        var amount: Int? = null
        var minorUnit: Int? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
                // CurrencyAdapter converts the JSON value to the Currency type.
                2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each of the three fields is required, and a missing one makes !! throw a
        // NullPointerException.
        return CostMonetaryAmount(
            amount = amount!!,
            minorUnit = minorUnit!!,
            currency = currency!!
        )
    }

    /**
     * Write order is always amount, minorUnit, currency, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CostMonetaryAmount) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("minorUnit")
        IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)

        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
