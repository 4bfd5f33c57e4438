/*
 * Bundles the vehicle type, the legacy vehicle data and an optional earlier CarInformation2 into
 * the single input that the mapper takes.
 */
package app.carinfo

import app.device.VehicleData
import com.galrebex.car.information.domain.entity.CarInformation2
import se.evtanor.vcc.vehicle.entities.VehicleType

data class LegacyCarInformationData(
    val vehicleType: VehicleType,
    val vehicleData: VehicleData,
    val carInformation: CarInformation2?,
)
