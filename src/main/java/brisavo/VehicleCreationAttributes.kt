package brisavo

import se.evtanor.vcc.vehicle.entities.VehicleType

/**
 * Represents creation attributes
 * for a non connected vehicle
 */
data class VehicleCreationAttributes(
  val vin: String,
  val vehicleType: VehicleType,
  val modelYear: Int?,
  val modelDescription: String?,
  val market: String?,
)
