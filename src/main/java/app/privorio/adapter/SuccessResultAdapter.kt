/*
 * Reads and writes the success flag of a RemoveIdTokenMutation result: a single required boolean
 * in an object that the caller opens.
 */
package app.privorio.adapter

import app.privorio.mutation.RemoveIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SuccessResultAdapter : Adapter<RemoveIdTokenMutation.MutationResult> {
  public val FIELD_NAMES: List<String> = listOf(
    "isSuccessful",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveIdTokenMutation.MutationResult {
    var isSuccessful: Boolean? = null
    // A result without isSuccessful makes the !! below throw NullPointerException, rather than
    // defaulting to false.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> isSuccessful = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemoveIdTokenMutation.MutationResult(
      isSuccessful = isSuccessful!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveIdTokenMutation.MutationResult,
  ) {
    // Only the name and boolean are written; the braces come from whatever wraps this adapter.
    writer.name("isSuccessful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccessful)
  }
}
