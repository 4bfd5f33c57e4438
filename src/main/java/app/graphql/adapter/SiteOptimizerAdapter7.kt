/*
 * Decodes an optimizer object whose single fragment is chosen by __typename. The first pass keeps
 * only __typename and skips the other keys. When the typename matches the fragment's type
 * condition, the reader is rewound to the object's start and AccountIsLinkedPayloadAdapter parses
 * it again. toJson writes __typename, then the fragment's fields in the same object if the
 * fragment is present.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * The site optimizer of the departure-time mutation result: __typename, plus the KaluzaOptimizer
 * fragment when the typename matches. Callers wrap this adapter with obj(true).
 */
object SiteOptimizerAdapter7 : Adapter<UpdateDepartureTimeMutation.SiteOptimizer> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.SiteOptimizer {
    var onKaluzaOptimizer: UpdateDepartureTimeMutation.OnKaluzaOptimizer? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename aborts with IllegalStateException, since without it no fragment
    // decision can be made.
    check(typename != null) { "__typename was not found" }
    if (possibleTypes("KaluzaOptimizer").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)) {
      // The first pass has already consumed the object, so this relies on the buffered reader from
      // obj(true) to go back to its first key.
      reader.rewind()
      onKaluzaOptimizer = AccountIsLinkedPayloadAdapter.fromJson(reader, customScalarAdapters)
    }
    return UpdateDepartureTimeMutation.SiteOptimizer(
      __typename = typename,
      onKaluzaOptimizer = onKaluzaOptimizer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.SiteOptimizer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A typename that does not match leaves onKaluzaOptimizer null, so only __typename is written.
    if (value.onKaluzaOptimizer != null) {
      AccountIsLinkedPayloadAdapter.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
    }
  }
}
