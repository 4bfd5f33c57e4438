/*
 * Converts the CostPerKWh of the site-update mutation to and from a JSON object with amount,
 * minorUnit and currency. IntAdapter handles the two integers, and CurrencyAdapter turns currency
 * into a Currency. As with the other object adapters here, the caller opens and closes the object.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.CostPerKWh
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object MoneyAdapter3 : Adapter<CostPerKWh> {
    /**
     * selectName returns 0 for "amount", 1 for "minorUnit" and 2 for "currency", matching the when
     * branches below.
     */
    val FIELD_NAMES: List<String> = listOf("amount", "minorUnit", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CostPerKWh {
        var amount: Int? = null
        var minorUnit: Int? = null
        var currency: Currency? = null
        while (true) {
            // For input ordered currency, amount, minorUnit, selectName returns 2, 0 and then 1,
            // so each value still lands in its own variable. All three must appear, or a !! in the
            // else branch throws a NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> return CostPerKWh(
                    amount = amount!!,
                    minorUnit = minorUnit!!,
                    currency = currency!!,
                )
            }
        }
    }

    /**
     * Always writes all three fields in the fixed order amount, minorUnit, currency, whatever
     * order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CostPerKWh) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("minorUnit")
        IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
