/*
 * Converts the single accountIsLinked flag of OnKaluzaOptimizer between JSON and the model,
 * working inside a JSON object the caller has already opened. fromJson collects the flag and then
 * builds the model, and toJson writes it back under the same key.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AccountLinkedAdapter2 : Adapter<CreateSiteWithExistingEvteRelMutation.OnKaluzaOptimizer> {
  /**
   * selectName returns a position in this list, so index 0 stands for accountIsLinked.
   */
  val fieldNames = listOf(
    "accountIsLinked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.OnKaluzaOptimizer {
    var accountIsLinked: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without accountIsLinked leaves the local null, so the !! throws instead of
    // building the model.
    return CreateSiteWithExistingEvteRelMutation.OnKaluzaOptimizer(
        accountIsLinked = accountIsLinked!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateSiteWithExistingEvteRelMutation.OnKaluzaOptimizer
  ) {
    writer.name("accountIsLinked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
  }
}
