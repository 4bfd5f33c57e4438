/*
 * Parses and writes the unpair result: an untyped privorioId and an optional list of error
 * objects, each read by UnpairPrivorioResultAdapter. It works inside an object that the caller
 * opens and closes. toJson always writes both names.
 */
package app.privorio.adapter

import app.privorio.mutation.UnpairPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both fields are optional: a missing privorioId or errors yields null instead of throwing.
 */
public object PrivorioIdWithErrorsAdapter : Adapter<UnpairPrivorioMutation.UnpairPrivorio> {
  public val FIELD_NAMES: List<String> = listOf(
    "privorioId",
    "errors",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpairPrivorioMutation.UnpairPrivorio {
    var privorioId: Any? = null
    var errors: List<UnpairPrivorioMutation.Error>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // privorioId goes through NullableAnyAdapter, so it stays an untyped JSON value and null is
        // accepted.
        0 -> privorioId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // Each list element is wrapped by obj(true), which buffers that element so the element
        // adapter can read it more than once. nullable() applies to the list as a whole.
        1 -> errors = ((UnpairPrivorioResultAdapter.obj(
            true)).list()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnpairPrivorioMutation.UnpairPrivorio(
      privorioId = privorioId,
      errors = errors
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnpairPrivorioMutation.UnpairPrivorio,
  ) {
    // Both keys are written even when their values are null, so an absent privorioId is emitted as
    // null rather than left out.
    writer.name("privorioId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    writer.name("errors")
    ((UnpairPrivorioResultAdapter.obj(
        true)).list()).nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
