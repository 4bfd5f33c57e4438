/*
 * Describes a charging location by id, address, WGS84 coordinates, delivery area, contract type
 * and a currentlyAt flag.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType

data class ChargingLocation(
    val address: String,
    val coordinatesWgs84: Coordinates,
    val deliveryArea: String,
    val electricityContractType: ElectricityContractType,
    val id: String,
    val currentlyAt: Boolean,
)
