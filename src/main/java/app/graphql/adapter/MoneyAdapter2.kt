/*
 * Converts CreateSiteWithNewEvteRelMutation.CostPerKWh between JSON and Kotlin as two integers,
 * amount and minorUnit, plus a currency handled by CurrencyAdapter. The field layout matches
 * FeeAdapter, PriceAdapter, ValueAdapter and AmountAdapter; only the type produced differs.
 * fromJson loops over incoming names until selectName returns an index it does not handle, then
 * requires all three; toJson writes them in list order.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object MoneyAdapter2 : Adapter<CreateSiteWithNewEvteRelMutation.CostPerKWh> {
    /**
     * The when branches rely on these indices, so each name must keep its position; for example
     * "minorUnit" must remain at 1.
     */
    val RESPONSE_NAMES = listOf(
      "amount",
      "minorUnit",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    CreateSiteWithNewEvteRelMutation.CostPerKWh {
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

      // Any field not read leaves a null, which the !! turns into an exception rather than a
      // partial value.
      return CreateSiteWithNewEvteRelMutation.CostPerKWh(
        amount = amount!!,
        minorUnit = minorUnit!!,
        currency = currency!!,
      )
    }

    /**
     * No object braces are written here; the caller writes them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateSiteWithNewEvteRelMutation.CostPerKWh,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("minorUnit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
