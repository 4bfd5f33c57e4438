/*
 * Maps the MutationResult object of the add-ID-token mutation to and from JSON. Its one required
 * field, isSuccessful, is read and written with BooleanAdapter.
 */
package app.privorio.adapter

import app.privorio.mutation.AddIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddIdTokenResponseAdapter: Adapter<AddIdTokenMutation.MutationResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddIdTokenMutation.MutationResult {
    var __isSuccessful: Boolean? = null
    while (true) {
      // Each match stores the boolean, so if isSuccessful appears twice the later value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __isSuccessful =
          BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With isSuccessful absent the !! throws, so a false result only comes from an explicit false
    // in the JSON and never from a missing key.
    return AddIdTokenMutation.MutationResult(
      isSuccessful = __isSuccessful!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddIdTokenMutation.MutationResult,
  ) {
    writer.name("isSuccessful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccessful)
  }

  private val RESPONSE_NAMES: List<String> = listOf("isSuccessful")
}
