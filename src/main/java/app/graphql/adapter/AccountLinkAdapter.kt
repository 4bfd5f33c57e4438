/*
 * Converts the accountIsLinked-only fragment between JSON and its model. fromJson matches field
 * names against RESPONSE_NAMES into a local holder and builds the model once the loop ends. toJson
 * writes the single key and value without opening an object, so the wrapping adapter supplies the
 * braces.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Optimizer fragment for CreateSiteWithNewEvteRelMutation. Its only field is the required
 * accountIsLinked flag.
 */
public object AccountLinkAdapter :
  Adapter<CreateSiteWithNewEvteRelMutation.OnKaluzaOptimizer> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "accountIsLinked",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSiteWithNewEvteRelMutation.OnKaluzaOptimizer {
    var accountIsLinked: Boolean? = null
    // The loop keeps reading only while selectName returns index 0; any other result ends it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If accountIsLinked never appeared, the !! throws NullPointerException rather than building
    // the model with a default.
    return CreateSiteWithNewEvteRelMutation.OnKaluzaOptimizer(
      accountIsLinked = accountIsLinked!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSiteWithNewEvteRelMutation.OnKaluzaOptimizer,
  ) {
    // The key is written before its value, as JsonWriter needs inside an object.
    writer.name("accountIsLinked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
  }
}
