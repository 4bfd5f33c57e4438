/*
 * Serializes SitesQuery.CostPerKWh1 as amount, minorUnit and currency, using IntAdapter for the
 * first two and CurrencyAdapter for the last. Parsing accepts the fields in any order and fails if
 * one is absent. Writing always emits all three, in the order amount, minorUnit, currency.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object PriceAdapter : Adapter<SitesQuery.CostPerKWh1> {
    val RESPONSE_NAMES = listOf(
      "amount",
      "minorUnit",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    SitesQuery.CostPerKWh1 {
      var amount: Int? = null
      var minorUnit: Int? = null
      var currency: Currency? = null
      while (true) {
        // Each index comes from the name's position in RESPONSE_NAMES; for example a "currency"
        // name yields 2 and is read by CurrencyAdapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make all three fields mandatory.
      return SitesQuery.CostPerKWh1(
        amount = amount!!,
        minorUnit = minorUnit!!,
        currency = currency!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SitesQuery.CostPerKWh1,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("minorUnit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
