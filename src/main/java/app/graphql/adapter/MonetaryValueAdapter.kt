/*
 * Reads and writes the amount part of a history cost. It covers a currency unit display
 * preference, decoded by CurrencyUnitAdapter, and a monetary amount object, decoded by
 * MoneyAdapter inside obj(). AmountWithAggregationAdapter reaches it through obj(), and both
 * fields are required.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit

object MonetaryValueAdapter : Adapter<HistoryQuery.Amount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HistoryQuery.Amount {
    var currencyUnitDisplayPreference: CurrencyUnit? = null
    var monetaryAmount: HistoryQuery.MonetaryAmount1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> monetaryAmount = MoneyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field throws at its !!. The currency preference is checked first, so a response
    // lacking both fields fails on that one.
    return HistoryQuery.Amount(
        currencyUnitDisplayPreference = currencyUnitDisplayPreference!!,
            monetaryAmount = monetaryAmount!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HistoryQuery.Amount,
  ) {
    writer.name("currencyUnitDisplayPreference")
    CurrencyUnitAdapter.toJson(writer, customScalarAdapters, value.currencyUnitDisplayPreference)
    writer.name("monetaryAmount")
    MoneyAdapter.obj().toJson(writer, customScalarAdapters, value.monetaryAmount)
  }

  /**
   * fromJson's branches 0 and 1 rely on this order.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "currencyUnitDisplayPreference",
      "monetaryAmount"
  )
}
