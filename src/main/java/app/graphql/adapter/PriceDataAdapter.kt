/*
 * Converts a cost object made of two integers and a currency into
 * CreateSiteWithExistingEvteRelMutation.CostPerKWh and back. Reading loops over selectName until
 * the object ends, accepting keys in any order. Writing emits the three fields without braces in a
 * fixed order. It mirrors PriceAdapter3, which targets CostPerKWh1.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

/**
 * Reads and writes the amount, minor unit and currency of one cost per kWh.
 */
object PriceDataAdapter : Adapter<CreateSiteWithExistingEvteRelMutation.CostPerKWh> {
    /**
     * Index 0, 1 and 2 here map to amount, minorUnit and currency in the when below.
     */
    val RESPONSE_NAMES = listOf("amount", "minorUnit", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    CreateSiteWithExistingEvteRelMutation.CostPerKWh {
        var amount: Int? = null
        var minorUnit: Int? = null
        var currency: Currency? = null
        // Unlisted keys are skipped by selectName, and -1 at the end of the object ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that is absent keeps its variable null, and !! then throws; for example, a missing
        // minorUnit fails even when the other two keys are present.
        return CreateSiteWithExistingEvteRelMutation.CostPerKWh(
            amount = amount!!,
            minorUnit = minorUnit!!,
            currency = currency!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteWithExistingEvteRelMutation.CostPerKWh,
    ) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("minorUnit")
        IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
        writer.name("currency")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
