/*
 * Maps the single chargingOptionType field of the battery-health charging option fragment in
 * AvailableTormeVikOptionsQuery to and from JSON. It uses ChargingOptionTypeAdapter for the value
 * in both directions, and the caller supplies the enclosing object.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType
import app.calmelio.graphql.ChargingOptionTypeAdapter

object ChargingOptionTypeFieldAdapter :
  Adapter<AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption> {
  val RESPONSE_NAMES: List<String> = listOf("chargingOptionType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption {
    var chargingOptionType: ChargingOptionType? = null
    while (true) {
      // Index 0 is the only match. Any other selectName result leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If chargingOptionType was never read, the !! throws NullPointerException, so this fragment
    // cannot be built without it.
    return AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption(
      chargingOptionType = chargingOptionType!!
    )
  }

  /**
   * Only the field name and its value are written; the surrounding object braces come from the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption) {
    writer.name("chargingOptionType")
    ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
  }
}
