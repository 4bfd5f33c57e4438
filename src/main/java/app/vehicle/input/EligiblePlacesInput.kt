/*
 * Pairs a VIN with a charging option type to query eligible places.
 */
package app.vehicle.input

import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

data class EligiblePlacesInput(
    val vin: String,
    val chargingOptionType: ChargingOptionType,
)
