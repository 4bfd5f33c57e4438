/*
 * Converts SitesQuery.CostPerKWh to and from JSON with three required fields: the integers amount
 * and minorUnit via IntAdapter, and currency via CurrencyAdapter. It lays out the same fields as
 * PriceAdapter, which handles SitesQuery.CostPerKWh1.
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

object ValueAdapter : Adapter<SitesQuery.CostPerKWh> {
    /**
     * selectName returns each name's position in this list, so the list order decides which branch
     * in fromJson stores which field.
     */
    val RESPONSE_NAMES = listOf(
      "amount",
      "minorUnit",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    SitesQuery.CostPerKWh {
      var amount: Int? = null
      var minorUnit: Int? = null
      var currency: Currency? = null
      while (true) {
        // Duplicate names overwrite earlier values, and the first result other than 0, 1 or 2 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if amount, minorUnit or currency was never read.
      return SitesQuery.CostPerKWh(
        amount = amount!!,
        minorUnit = minorUnit!!,
        currency = currency!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SitesQuery.CostPerKWh,
    ) {
      // The three fields are written in a fixed order, with no enclosing object of their own.
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("minorUnit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
