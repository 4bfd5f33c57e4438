/*
 * Serializes the OverrideDelayMutation variables as a single "input" field.
 * PrivorioIdentityAdapter fills that field's object between the beginObject and endObject that
 * obj() emits.
 */
package app.privorio.adapter

import app.privorio.adapter2.PrivorioIdentityAdapter
import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PrivorioInputAdapter3 : Adapter<OverrideDelayMutation> {
  // Operation variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverrideDelayMutation {
    // Every call throws IllegalStateException, so this adapter cannot parse a response.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation
  ) {
    writer.name("input")
    PrivorioIdentityAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
