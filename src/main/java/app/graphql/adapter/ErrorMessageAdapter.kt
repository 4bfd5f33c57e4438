/*
 * Reads and writes the OnNotApplicable fragment of ChargeLocationsQuery, which carries only an
 * optional message string.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ErrorMessageAdapter : Adapter<ChargeLocationsQuery.OnNotApplicable> {
  val fieldNames = listOf(
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeLocationsQuery.OnNotApplicable {
    var message: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // NullableStringAdapter accepts a JSON null, so message can be null without failing.
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is applied, so a missing message key and an explicit null both give a model whose
    // message is null.
    return ChargeLocationsQuery.OnNotApplicable(
        message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeLocationsQuery.OnNotApplicable
  ) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
