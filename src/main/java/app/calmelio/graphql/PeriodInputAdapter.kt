/*
 * Writes an InsightsInput as a single required period field, nested through DateRangeInputAdapter.
 */
package app.calmelio.graphql

import app.vehicle.input.InsightsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PeriodInputAdapter : Adapter<InsightsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsightsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsightsInput
  ) {
    writer.name("period")
    // obj() puts braces around DateRangeInputAdapter's pairs, giving "period": {"startDate": …,
    // "endDate": …}. Without it, those pairs would be written straight into the outer object.
    DateRangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
  }
}
