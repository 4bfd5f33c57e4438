/*
 * Converts the pairing payload PairPrivorioUsingSerialNumberAndPuk. privorio is read through
 * ChargerStatusAdapter2 and errors through PairPrivorioResultAdapter, each wrapped for a nested
 * object and for nullability.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Error
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.PairPrivorioUsingSerialNumberAndPuk
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Pairing payload; privorio and errors are both nullable, and nothing here requires exactly one of
 * them to be set.
 */
object PrivorioResultAdapter4 : Adapter<PairPrivorioUsingSerialNumberAndPuk> {

  val FIELD_KEYS = listOf("privorio", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingSerialNumberAndPuk {
    var privorio: Privorio? = null
    var errors: List<Error>? = null
    while (true) {
      when (reader.selectName(FIELD_KEYS)) {
        0 -> privorio = ChargerStatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each error object so its element adapter can rewind over it, list()
        // reads the JSON array, and nullable() accepts a null errors value; the elements
        // themselves may not be null.
        1 -> errors = PairPrivorioResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PairPrivorioUsingSerialNumberAndPuk(
      privorio = privorio,
      errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingSerialNumberAndPuk) {
    // Both keys are always written, with JSON null for an absent value, so a missing key on input
    // and an explicit null both come back out as null.
    writer.name("privorio")
    ChargerStatusAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
    writer.name("errors")
    PairPrivorioResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
