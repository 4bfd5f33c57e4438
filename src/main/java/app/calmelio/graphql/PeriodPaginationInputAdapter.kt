/*
 * Writes a SessionsInput as two required nested objects. period uses DateRangeInputAdapter and
 * pagination uses PaginationInputAdapter, each wrapped by obj().
 */
package app.calmelio.graphql

import app.vehicle.input.SessionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PeriodPaginationInputAdapter : Adapter<SessionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SessionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SessionsInput
  ) {
    writer.name("period")
    DateRangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
    writer.name("pagination")
    // pagination is always written. If all four of its inner fields are Absent, the result is
    // "pagination": {} rather than a missing key.
    PaginationInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.pagination)
  }
}
