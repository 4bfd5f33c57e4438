/*
 * Serializes an UpdateLocationInformationInput as five required fields. vin, locationId and alias
 * are written as strings, followed by longitude and latitude as doubles. Each name is immediately
 * followed by its value, which is how the JsonWriter pairs them.
 */
package app.calmelio.graphql

import app.vehicle.input.UpdateLocationInformationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationInputAdapter : Adapter<UpdateLocationInformationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateLocationInformationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLocationInformationInput
  ) {
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    writer.name("alias")
    StringAdapter.toJson(writer, customScalarAdapters, value.alias)
    // DoubleAdapter writes both coordinates as JSON numbers exactly as given. Nothing here rounds
    // them or checks their range.
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
  }
}
