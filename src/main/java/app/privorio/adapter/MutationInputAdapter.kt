/*
 * Serializes the variables of RemoveIdTokenMutation as a single "input" field. TokenInputAdapter
 * writes its value between the beginObject and endObject that obj() adds.
 */
package app.privorio.adapter

import app.privorio.adapter2.TokenInputAdapter
import app.privorio.mutation.RemoveIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object MutationInputAdapter : Adapter<RemoveIdTokenMutation> {
  // Operation variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveIdTokenMutation {
    // Every call throws IllegalStateException, so this adapter cannot be used to parse a response.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveIdTokenMutation
  ) {
    writer.name("input")
    TokenInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
