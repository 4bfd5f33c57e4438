/*
 * Serializes an UpdateDepartureTimeInput as four required fields, always in this order. vin,
 * locationId and departureTimeId go out as strings, and departureTime goes through AnyAdapter.
 * Nothing is optional, so every field appears in each request, and the caller supplies the
 * enclosing braces.
 */
package app.calmelio.graphql

import app.vehicle.input.UpdateDepartureTimeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DepartureInputAdapter : Adapter<UpdateDepartureTimeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDepartureTimeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDepartureTimeInput
  ) {
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    writer.name("departureTimeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureTimeId)
    writer.name("departureTime")
    // AnyAdapter writes departureTime according to its runtime type, so a string stays a string
    // and a map becomes a nested object.
    AnyAdapter.toJson(writer, customScalarAdapters, value.departureTime)
  }
}
