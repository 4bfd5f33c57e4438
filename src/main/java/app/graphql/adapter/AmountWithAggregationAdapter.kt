/*
 * Reads and writes the fields of an aggregated cost. The amount object goes through
 * MonetaryValueAdapter wrapped in obj(), and the aggregation type goes through
 * AggregationTypeAdapter. Neither direction opens or closes braces, so the caller supplies the
 * enclosing object.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import app.calmelio.graphql.AggregationTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.AggregationType

object AmountWithAggregationAdapter : Adapter<HistoryQuery.AggregatedCost> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HistoryQuery.AggregatedCost {
    var amount: HistoryQuery.Amount? = null
    var aggregationType: AggregationType? = null

    // selectName matches names in any order. The loop leaves when selectName returns -1, which
    // happens once the object has no more fields; both values must have arrived by then, or a !!
    // below throws.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amount =
            MonetaryValueAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> aggregationType = AggregationTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HistoryQuery.AggregatedCost(
        amount = amount!!,
            aggregationType = aggregationType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HistoryQuery.AggregatedCost,
  ) {
    writer.name("amount")
    MonetaryValueAdapter.obj().toJson(writer, customScalarAdapters, value.amount)
    writer.name("aggregationType")
    AggregationTypeAdapter.toJson(writer, customScalarAdapters, value.aggregationType)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "aggregationType"
  )
}
