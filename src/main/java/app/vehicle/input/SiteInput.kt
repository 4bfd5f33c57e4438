package app.vehicle.input

import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

/**
 * Adds a charging option to an existing site for one vehicle.
 */
data class SiteInput(
    val siteId: String,
    val vin: String,
    val chargingOptionType: ChargingOptionType,
)
