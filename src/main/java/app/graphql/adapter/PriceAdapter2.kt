/*
 * Converts the Savings1 value of ChargeSessionsQuery, which has two integers, amount and
 * minorUnit, and a Currency. The integers go through IntAdapter and the currency through
 * CurrencyAdapter in both directions. All three fields must be present when reading.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery
import app.calmelio.graphql.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

public object PriceAdapter2 : Adapter<ChargeSessionsQuery.Savings1> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "amount",
    "minorUnit",
    "currency",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChargeSessionsQuery.Savings1 {
    var amount: Int? = null
    var minorUnit: Int? = null
    var currency: Currency? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
        // CurrencyAdapter turns the JSON value into the Currency type; how it handles a value it
        // does not know is decided there.
        2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing any of the three fields throws NullPointerException at its !!. amount and minorUnit
    // are stored as sent, with no arithmetic between them.
    return ChargeSessionsQuery.Savings1(
      amount = amount!!,
      minorUnit = minorUnit!!,
      currency = currency!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChargeSessionsQuery.Savings1,
  ) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("minorUnit")
    IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
    writer.name("currency")
    // Field order on output is amount, minorUnit, currency, matching RESPONSE_NAMES.
    CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
