/*
 * Maps UpdateSiteWithNewEvteRelMutation.CostPerKWh1 to and from JSON as amount, minorUnit and
 * currency. The integers go through IntAdapter and the currency through CurrencyAdapter. fromJson
 * gathers the fields in whatever order they appear and then builds the value; toJson writes them
 * back in list order. Neither method begins or ends an object, so the caller must have entered it
 * already.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object FeeAdapter : Adapter<UpdateSiteWithNewEvteRelMutation.CostPerKWh1> {
    /**
     * Positions in this list are the indices matched in fromJson: amount 0, minorUnit 1, currency
     * 2.
     */
    val RESPONSE_NAMES = listOf(
      "amount",
      "minorUnit",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    UpdateSiteWithNewEvteRelMutation.CostPerKWh1 {
      var amount: Int? = null
      var minorUnit: Int? = null
      var currency: Currency? = null
      // A repeated name keeps the last value read, and the loop exits on any result outside 0 to
      // 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction throws if any of the three fields was absent.
      return UpdateSiteWithNewEvteRelMutation.CostPerKWh1(
        amount = amount!!,
        minorUnit = minorUnit!!,
        currency = currency!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSiteWithNewEvteRelMutation.CostPerKWh1,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("minorUnit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
