/*
 * Writes a PaginationInput with four optional cursor fields: first and last as integers, after and
 * before as strings. Each field is written only when it is Optional.Present, so an Absent field is
 * left out entirely and a Present(null) field is sent as JSON null.
 */
package app.calmelio.graphql

import app.vehicle.input.PaginationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PaginationInputAdapter : Adapter<PaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginationInput
  ) {
    // Example: with first = Present(10) and the other three Absent, the only pair written is
    // "first": 10. Once obj() wraps it, this becomes {"first": 10}.
    if(value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if(value.after is Optional.Present) {
      writer.name("after")
      // after goes out as a string cursor, or as null when it was given as Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if(value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    if(value.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
  }
}
