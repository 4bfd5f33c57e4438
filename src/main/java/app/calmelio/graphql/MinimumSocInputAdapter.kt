/*
 * Serializes an UpdateMinimumSoCInput as three required fields: vin and locationId as strings, and
 * the minimum state of charge as an integer percentage.
 */
package app.calmelio.graphql

import app.vehicle.input.UpdateMinimumSoCInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MinimumSocInputAdapter : Adapter<UpdateMinimumSoCInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMinimumSoCInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMinimumSoCInput
  ) {
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    writer.name("minimumSoCinPercent")
    // IntAdapter writes the Int exactly as given. No range check happens here, so a value of 120
    // goes out as 120 and -5 as -5.
    IntAdapter.toJson(writer, customScalarAdapters, value.minimumSoCinPercent)
  }
}
