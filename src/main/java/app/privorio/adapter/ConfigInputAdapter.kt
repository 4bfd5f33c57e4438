/*
 * Serializes the variables of SetPrivateAccessMutation as a single input entry, handing its value
 * to PrivorioIdStatusInputAdapter. It can write but never read.
 */
package app.privorio.adapter

import app.privorio.adapter2.PrivorioIdStatusInputAdapter
import app.privorio.mutation.SetPrivateAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConfigInputAdapter : Adapter<SetPrivateAccessMutation> {
  /**
   * Always throws IllegalStateException, because this mutation's variables are only sent in
   * requests and are never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPrivateAccessMutation = throw
      IllegalStateException("Input type used in output position")

  /**
   * The writer must already be inside an open object, since only a name and its value are emitted
   * here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPrivateAccessMutation
  ) {
    // Writes only the name. PrivorioIdStatusInputAdapter.obj() wraps value.input in braces.
    writer.name("input")
    PrivorioIdStatusInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
