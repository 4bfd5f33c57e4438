/*
 * Converts the top-level data of the remove-ID-token mutation. Its one field, removeIdToken, is a
 * nested object read and written by MutationPayloadAdapter wrapped in obj().
 */
package app.privorio.adapter

import app.privorio.mutation.RemoveIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RemoveIdTokenAdapter: Adapter<RemoveIdTokenMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveIdTokenMutation.Data {
    var __removeIdToken: RemoveIdTokenMutation.RemoveIdToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __removeIdToken =
          MutationPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without removeIdToken makes the !! throw a NullPointerException, so Data is never
    // built with a null result.
    return RemoveIdTokenMutation.Data(
      removeIdToken = __removeIdToken!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveIdTokenMutation.Data,
  ) {
    // The key is written before the nested value, and obj() supplies the opening and closing of
    // that nested object.
    writer.name("removeIdToken")
    MutationPayloadAdapter.obj().toJson(writer, customScalarAdapters,
        value.removeIdToken)
  }

  private val RESPONSE_NAMES: List<String> = listOf("removeIdToken")
}
