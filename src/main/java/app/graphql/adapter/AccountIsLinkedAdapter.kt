/*
 * Converts the accountIsLinked boolean of an optimizer fragment in EligiblePlacesQuery between
 * JSON and EligiblePlacesQuery.OnKaluzaOptimizer. fromJson reads keys from the current object and
 * toJson writes that one key back. Neither of them opens or closes the object, so the caller must
 * already be inside it.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountIsLinkedAdapter : Adapter<EligiblePlacesQuery.OnKaluzaOptimizer> {
  val RESPONSE_NAMES: List<String> = listOf("accountIsLinked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery.OnKaluzaOptimizer {
    var accountIsLinked: Boolean? = null
    while (true) {
      // selectName gives 0 only for accountIsLinked, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field is required: if accountIsLinked never appeared, the !! throws.
    return EligiblePlacesQuery.OnKaluzaOptimizer(
      accountIsLinked = accountIsLinked!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligiblePlacesQuery.OnKaluzaOptimizer) {
    writer.name("accountIsLinked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
  }
}
