/*
 * Points to an existing EvteRel by id, with VIN and charging option type.
 */
package app.vehicle.input

import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

data class CreateSiteWithExistingEvteRelInput(
    val vin: String,
    val evteRelId: String,
    val chargingOptionType: ChargingOptionType,
)
