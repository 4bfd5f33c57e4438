/*
 * Serializes the variables of the reboot mutation. toJson writes the single input variable as a
 * nested object through PrivorioIdInputAdapter. fromJson always throws IllegalStateException, so
 * this adapter can only be used for writing.
 */
package app.privorio.adapter

import app.privorio.adapter2.PrivorioIdInputAdapter
import app.privorio.mutation.RebootPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PrivorioInputAdapter: Adapter<RebootPrivorioMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RebootPrivorioMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RebootPrivorioMutation,
  ) {
    writer.name("input")
    PrivorioIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
