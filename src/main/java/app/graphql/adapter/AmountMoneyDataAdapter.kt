/*
 * Converts a cost made of an integer amount, an integer minorUnit and a Currency between JSON and
 * CreateSiteWithNewEvteRelMutation.CostPerKWh1. fromJson collects the three fields, in any order,
 * into local nullables and builds the object once selectName yields none of them. toJson writes
 * them back in the fixed order amount, minorUnit, currency. Neither method opens or closes a JSON
 * object, so the caller must already be inside one.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency
import app.teltaria.CreateSiteWithNewEvteRelMutation
import app.calmelio.graphql.CurrencyAdapter

/**
 * Reads a CostPerKWh1 made of amount, minorUnit and currency. All three are required.
 */
class AmountMoneyDataAdapter :
    Adapter<CreateSiteWithNewEvteRelMutation.CostPerKWh1> {
    companion object {
        @JvmField
        val instance = AmountMoneyDataAdapter()

        /**
         * The position in this list is the index selectName returns, and the when branches below
         * depend on it. Reordering the list without changing the branches would assign values to
         * the wrong fields.
         */
        @JvmField
        val fieldNames = listOf("amount", "minorUnit", "currency")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteWithNewEvteRelMutation.CostPerKWh1 {
        var amount: Int? = null
        var minorUnit: Int? = null
        var currency: Currency? = null
        while (true) {
            // A repeated key overwrites the earlier value. Any result other than 0, 1 or 2 ends
            // the loop.
            when (reader.selectName(fieldNames)) {
                0 ->
                    amount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    minorUnit =
                        IntAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                2 ->
                    currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never arrived leaves its local null, so its !! throws NullPointerException
        // and no partial cost is returned.
        return CreateSiteWithNewEvteRelMutation.CostPerKWh1(
            amount = amount!!,
            minorUnit = minorUnit!!,
            currency = currency!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteWithNewEvteRelMutation.CostPerKWh1,
    ) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("minorUnit")
        IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
