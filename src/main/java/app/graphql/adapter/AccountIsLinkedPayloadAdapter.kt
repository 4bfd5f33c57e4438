/*
 * Does the same job for the optimizer fragment of UpdateDepartureTimeMutation, mapping its single
 * accountIsLinked boolean to and from UpdateDepartureTimeMutation.OnKaluzaOptimizer. Both
 * directions work inside an object that the caller has already opened.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountIsLinkedPayloadAdapter : Adapter<UpdateDepartureTimeMutation.OnKaluzaOptimizer> {
  val RESPONSE_NAMES: List<String> = listOf("accountIsLinked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.OnKaluzaOptimizer {
    var accountIsLinked: Boolean? = null
    // A repeated accountIsLinked key gets index 0 again and overwrites the earlier value, so the
    // last one wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing accountIsLinked leaves the variable null, and the !! throws NullPointerException.
    return UpdateDepartureTimeMutation.OnKaluzaOptimizer(
      accountIsLinked = accountIsLinked!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.OnKaluzaOptimizer) {
    writer.name("accountIsLinked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
  }
}
