/*
 * Reads and writes a ChargeSessionsQuery.Amount as three fields: the integers amount and
 * minorUnit, and a currency decoded by CurrencyAdapter. AggregatedAmountAdapter reaches this
 * adapter through obj(), which supplies the enclosing object, so the methods here only handle the
 * field names and values inside it.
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

object AmountAdapter : Adapter<ChargeSessionsQuery.Amount> {
    /**
     * selectName returns positions in this list, so reordering it without changing the when
     * branches would store values in the wrong fields; for example "currency" must stay at 2.
     */
    val RESPONSE_NAMES = listOf(
      "amount",
      "minorUnit",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionsQuery.Amount {
      var amount: Int? = null
      var minorUnit: Int? = null
      var currency: Currency? = null
      while (true) {
        // The loop stops at the first result that is not 0, 1 or 2. All three fields must have
        // been seen by then, or the !! checks below throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> minorUnit = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChargeSessionsQuery.Amount(
        amount = amount!!,
        minorUnit = minorUnit!!,
        currency = currency!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChargeSessionsQuery.Amount,
    ) {
      // Output order is fixed, whatever order the fields were read in.
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("minorUnit")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnit)
      writer.name("currency")
      CurrencyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
