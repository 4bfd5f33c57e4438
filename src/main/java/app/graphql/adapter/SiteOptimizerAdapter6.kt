/*
 * Decodes the polymorphic site optimizer of UpdateTormeVikStatusMutation. It reads __typename, and
 * only when that type satisfies the KaluzaOptimizer condition does it rewind and let
 * AccountLinkedAdapter4 read the same object as a fragment. For other typenames the result holds
 * just the typename. toJson writes __typename and then adds the fragment fields only when the
 * fragment is present.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SiteOptimizerAdapter6 : Adapter<UpdateTormeVikStatusMutation.SiteOptimizer> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation.SiteOptimizer {
    // Declared before the loop but assigned only after the typename check.
    var onKaluzaOptimizer: UpdateTormeVikStatusMutation.OnKaluzaOptimizer? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename no fragment can be chosen, so check throws IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }

    if (possibleTypes("KaluzaOptimizer").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)) {
      // The fragment re-reads the same object from the start
      reader.rewind()
      onKaluzaOptimizer = AccountLinkedAdapter4.fromJson(reader, customScalarAdapters)
    }

    // For any typename that fails the KaluzaOptimizer condition, onKaluzaOptimizer stays null and
    // the result carries only the typename.
    return UpdateTormeVikStatusMutation.SiteOptimizer(
      __typename = typename,
      onKaluzaOptimizer = onKaluzaOptimizer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation.SiteOptimizer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment fields go into the same object as __typename, and they are written only when the
    // fragment was present.
    if (value.onKaluzaOptimizer != null) {
      AccountLinkedAdapter4.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
    }
  }
}
