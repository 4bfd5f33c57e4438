/*
 * Serializes the variables of AddIdTokenMutation: the one input object goes out under the name
 * input, through TokenCredentialsAdapter wrapped by obj(), which supplies the braces.
 */
package app.privorio.adapter

import app.privorio.adapter2.TokenCredentialsAdapter
import app.privorio.mutation.AddIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OperationInputAdapter : Adapter<AddIdTokenMutation> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddIdTokenMutation {
    // Variables are only sent, never parsed, so reading them fails at once with
    // IllegalStateException.
    error("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddIdTokenMutation,
  ) {
    writer.name("input")
    TokenCredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
