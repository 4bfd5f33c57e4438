/*
 * Maps the savings object of HistoryQuery, a nested monetaryAmount object plus a
 * currencyUnitDisplayPreference value, to and from HistoryQuery.Savings. The amount goes through
 * MoneyAmountAdapter and the unit through CurrencyUnitAdapter.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import com.apollographql.apollo3.api.json.JsonWriter

object MonetaryAmountWithUnitAdapter : Adapter<HistoryQuery.Savings> {
    /**
     * Each name's position in this list is the index selectName returns, so reordering the list
     * means reordering the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("monetaryAmount", "currencyUnitDisplayPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Savings {
        var monetaryAmount: HistoryQuery.MonetaryAmount? = null
        var currencyUnitDisplayPreference: CurrencyUnit? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> monetaryAmount = MoneyAmountAdapter.obj().fromJson(reader, customScalarAdapters)
                // CurrencyUnitAdapter is used directly, without obj, so it reads the value itself
                // rather than through an object wrapper.
                1 -> currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required; if either key is missing, the !! throws NullPointerException.
        return HistoryQuery.Savings(monetaryAmount = monetaryAmount!!, currencyUnitDisplayPreference = currencyUnitDisplayPreference!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.Savings) {
        writer.name("monetaryAmount")
        MoneyAmountAdapter.obj().toJson(writer, customScalarAdapters, value.monetaryAmount)
        writer.name("currencyUnitDisplayPreference")
        CurrencyUnitAdapter.toJson(writer, customScalarAdapters, value.currencyUnitDisplayPreference)
    }
}
