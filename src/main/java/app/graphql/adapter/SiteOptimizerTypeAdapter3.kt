/*
 * Resolves a site optimizer's concrete type. It first reads only __typename; when that names
 * KaluzaOptimizer, it rewinds the object and lets AccountLinkAdapter3 read it again into
 * onKaluzaOptimizer. Any other typename keeps only the name. toJson writes __typename, then the
 * branch fields in the same object.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation.OnKaluzaOptimizer
import app.teltaria.CreateSiteOptimizedEvteRelMutation.SiteOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object SiteOptimizerTypeAdapter3 : Adapter<SiteOptimizer> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SiteOptimizer {
    var typename: String? = null
    var onKaluzaOptimizer: OnKaluzaOptimizer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, since no branch can be chosen without it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    if (possibleTypes("KaluzaOptimizer").evaluate(
        customScalarAdapters.adapterContext.variables(),
        typename,
        customScalarAdapters.adapterContext,
        null
       )
    ) {
      // rewind() needs a reader that can replay the object, such as the buffered one obj(true)
      // supplies. It goes back to the object's start so that AccountLinkAdapter3 sees every field.
      reader.rewind()
      onKaluzaOptimizer = AccountLinkAdapter3.fromJson(reader, customScalarAdapters)
    }
    return SiteOptimizer(
        __typename = typename,
        onKaluzaOptimizer = onKaluzaOptimizer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SiteOptimizer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null branch writes nothing, so {"__typename":"X"} round-trips as just that one key.
    if (value.onKaluzaOptimizer != null) {
      AccountLinkAdapter3.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
    }
  }
}
