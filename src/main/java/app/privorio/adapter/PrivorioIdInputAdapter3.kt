/*
 * Writes the privorioId variable of PrivorioQuery into an operation's JSON variables, and cannot
 * read it back.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PrivorioIdInputAdapter3 : Adapter<PrivorioQuery> {
  /**
   * Reading this type from JSON always throws IllegalStateException, so it must only be used
   * through toJson.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivorioQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivorioQuery,
  ) {
    // Only the name and its value are written here; the surrounding object is opened by the
    // caller.
    writer.name("privorioId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
  }
}
