/*
 * Writes a PeriodInput as the startDate and endDate fields of a GraphQL input object. Parsing is
 * refused.
 */
package app.calmelio.graphql

import app.vehicle.input.PeriodInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeInputAdapter : Adapter<PeriodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PeriodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PeriodInput
  ) {
    writer.name("startDate")
    // AnyAdapter chooses the JSON form from the value's runtime type. No date formatting happens
    // here, so startDate must already hold the form the request should carry. The same applies to
    // endDate.
    AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }
}
