/*
 * Serializes the variables of UnpairPrivorioMutation, writing its input object under the name
 * input via PrivorioIdResetInputAdapter inside an obj() wrapper that supplies the braces.
 */
package app.privorio.adapter

import app.privorio.adapter2.PrivorioIdResetInputAdapter
import app.privorio.mutation.UnpairPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PrivorioInputAdapter2 : Adapter<UnpairPrivorioMutation> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpairPrivorioMutation {
    // Mutation variables are never parsed back; any call here throws IllegalStateException.
    error("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnpairPrivorioMutation,
  ) {
    writer.name("input")
    PrivorioIdResetInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
