/*
 * Converts the one-field object carrying an optional message between JSON and OnNotApplicable.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.OnNotApplicable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorMessageAdapter2 : Adapter<OnNotApplicable> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNotApplicable {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so message stays null both for an explicit
        // null and for a missing key.
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !!, so this never throws for a missing message. An empty object gives
    // OnNotApplicable(message = null).
    return OnNotApplicable(
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNotApplicable) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  val RESPONSE_NAMES = listOf("message")
}
