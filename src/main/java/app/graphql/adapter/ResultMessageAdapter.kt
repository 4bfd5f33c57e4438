/*
 * Reads and writes the OnNotApplicable fragment of HistoryQuery, which holds a single optional
 * message string.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ResultMessageAdapter : Adapter<HistoryQuery.OnNotApplicable> {
  val fieldNames = listOf(
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.OnNotApplicable {
    var message: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // message stays null when the key never arrives, and the model is built without a !!, so a
    // missing message does not throw.
    return HistoryQuery.OnNotApplicable(
        message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HistoryQuery.OnNotApplicable
  ) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
