/*
 * Supplies VIN, alias, coordinates and charging option type for a site with a new EvteRel;
 * longitude comes before latitude positionally.
 */
package app.vehicle.input

import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

data class CreateSiteWithNewEvteRelInput(
    val vin: String,
    val alias: String,
    val longitude: Double,
    val latitude: Double,
    val chargingOptionType: ChargingOptionType,
)
