/*
 * Reads and writes AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption1, whose
 * single field is turned into a ChargingOptionType by ChargingOptionTypeAdapter. fromJson loops
 * until selectName matches no listed name, then requires that the field was seen. toJson emits
 * only the name and value, into an object its caller has already opened.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import app.calmelio.graphql.ChargingOptionTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

object ChargingOptionTypeDataAdapter2 : Adapter<AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption1> {
    val RESPONSE_FIELDS = listOf("chargingOptionType")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption1 {
        var chargingOptionType: ChargingOptionType? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // If chargingOptionType appears twice, the later value overwrites the earlier one.
                0 -> chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing chargingOptionType makes the !! throw NullPointerException.
        return AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption1(
            chargingOptionType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.OnVehicleBatteryHealthChargingOption1) {
        writer.name("chargingOptionType")
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
    }
}
