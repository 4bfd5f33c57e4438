/*
 * Converts a savings record (a monetary amount plus a display currency) between JSON and the
 * HistoryQuery Savings1 type. The nested amount object goes to MoneyValueAdapter, and the currency
 * goes to CurrencyUnitAdapter.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery.MonetaryAmount2 as InsightsMonetaryAmount
import app.teltaria.HistoryQuery.Savings1 as SessionSavings
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit

object MonetaryAmountAdapter : Adapter<SessionSavings> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionSavings {
    var monetaryAmount: InsightsMonetaryAmount? = null
    var currencyUnitDisplayPreference: CurrencyUnit? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens the nested amount object, lets MoneyValueAdapter read its fields and closes
        // it, so the reader continues at the next key of this object.
        0 -> monetaryAmount = MoneyValueAdapter.obj().fromJson(reader, customScalarAdapters)
        1 ->
            currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either key is missing, its local stays null and !! throws.
    return SessionSavings(
      monetaryAmount = monetaryAmount!!,
      currencyUnitDisplayPreference = currencyUnitDisplayPreference!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SessionSavings) {
    writer.name("monetaryAmount")
    // toJson mirrors fromJson: the amount is written as a nested object, followed by the currency.
    MoneyValueAdapter.obj().toJson(writer, customScalarAdapters, value.monetaryAmount)
    writer.name("currencyUnitDisplayPreference")
    CurrencyUnitAdapter.toJson(writer, customScalarAdapters,
        value.currencyUnitDisplayPreference)
  }

  /**
   * Index 0 selects the amount and index 1 the currency. Changing this order without changing the
   * branches would swap them.
   */
  val RESPONSE_NAMES = listOf("monetaryAmount", "currencyUnitDisplayPreference")
}
