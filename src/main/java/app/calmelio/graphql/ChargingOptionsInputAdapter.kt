/*
 * Serializes an EligiblePlacesInput into GraphQL request variables, writing vin as a string and
 * handing chargingOptionType to ChargingOptionTypeAdapter. Reading one back is refused.
 */
package app.calmelio.graphql

import app.vehicle.input.EligiblePlacesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingOptionsInputAdapter : Adapter<EligiblePlacesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EligiblePlacesInput {
    // Input objects only travel out in requests, so any attempt to parse one fails here at once
    // instead of building a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EligiblePlacesInput
  ) {
    // Only name/value pairs are written. The caller opens and closes the surrounding object, as
    // obj() does for the nested input adapters.
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("chargingOptionType")
    ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
  }
}
