/*
 * Converts the ChargeSessionsQuery Savings object, imported as Savings2: two integers, amount and
 * minorUnit, plus a currency handled by CurrencyAdapter. All three fields are required when
 * reading. All three are written in the order amount, minorUnit, currency.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.Savings as Savings2
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object MoneyAdapter4 : Adapter<Savings2> {
    /**
     * The list positions give the branch indexes: amount is 0, minorUnit is 1 and currency is 2.
     */
    val RESPONSE_FIELDS = listOf("amount", "minorUnit", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Savings2 {
        var amount: Int? = null
        var minorUnit: Int? = null
        var currency: Currency? = null
        while (true) {
            // Keys may arrive in any order. For example, {"minorUnit":2, "amount":1250, ...}
            // yields indexes 1 then 0, setting minorUnit to 2 and amount to 1250; the loop ends on
            // the first index outside 0 to 2.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Values are passed on exactly as read, with no arithmetic between amount and minorUnit.
        // Any missing field throws NullPointerException at its !!.
        return Savings2(
            amount = amount!!,
            minorUnit = minorUnit!!,
            currency = currency!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Savings2
    ) {
        writer.name("amount")
        // IntAdapter writes amount and minorUnit as plain JSON numbers, matching what fromJson
        // reads.
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("minorUnit")
        IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
