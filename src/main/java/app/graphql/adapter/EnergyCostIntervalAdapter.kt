/*
 * Converts a HistoryQuery.Node between JSON and the model. The two times are kept as untyped
 * values through AnyAdapter, the charged energy as a Double and savings as an optional object
 * handled by MonetaryAmountAdapter. fromJson accepts the keys in any order, and toJson writes them
 * in the order of fieldNames.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object EnergyCostIntervalAdapter : Adapter<HistoryQuery.Node> {
  val fieldNames = listOf(
    "startTime",
    "endTime",
    "amountChargedInkWh",
    "savings"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Node {
    var startTime: Any? = null
    var endTime: Any? = null
    var amountChargedInkWh: Double? = null
    var savings: HistoryQuery.Savings1? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // AnyAdapter keeps whatever JSON value arrives, such as a string or a number, without
        // parsing it further, so startTime and endTime carry no fixed type.
        0 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // Index 2 maps to amountChargedInkWh, which is read with DoubleAdapter.
        2 -> amountChargedInkWh = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> savings = MonetaryAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // startTime, endTime and amountChargedInkWh must all have appeared or their !! throws, while
    // savings may stay null.
    return HistoryQuery.Node(
        startTime = startTime!!,
        endTime = endTime!!,
        amountChargedInkWh = amountChargedInkWh!!,
        savings = savings
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HistoryQuery.Node
  ) {
    writer.name("startTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)

    writer.name("endTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)

    writer.name("amountChargedInkWh")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amountChargedInkWh)

    writer.name("savings")
    MonetaryAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
  }
}
