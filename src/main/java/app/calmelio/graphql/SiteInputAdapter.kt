/*
 * Serializes a SiteInput as siteId and vin strings plus a chargingOptionType handled by
 * ChargingOptionTypeAdapter. All three fields are required, and they are always written in this
 * order.
 */
package app.calmelio.graphql

import app.vehicle.input.SiteInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SiteInputAdapter : Adapter<SiteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SiteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SiteInput
  ) {
    writer.name("siteId")
    StringAdapter.toJson(writer, customScalarAdapters, value.siteId)
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("chargingOptionType")
    // The enum value is handed to ChargingOptionTypeAdapter, so its JSON form is decided there and
    // not in this adapter.
    ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
  }
}
