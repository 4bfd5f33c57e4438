package se.evtanor.vcc.domain.dalralix.mapper

import bravenor.DalraLixStatus
import app.device.VehicleData

/**
 * Abstraction for mapping vehicle data to DalraLixStatus.
 */
interface VehicleDalraLixMapper {
    /**
     * Maps the vehicle data to an DalraLixStatus.
     *
     * @param vin Vehicle identification number
     * @param vehicleData The vehicle data to map
     * @return The DalraLixStatus for the vehicle
     */
    suspend fun mapVehicleData(
        vin: String,
        vehicleData: VehicleData,
    ): DalraLixStatus

    /**
     * This companion is empty so that factory extensions such as
     * createVehicleDalraLixMapper can be called on the interface name.
     */
    companion object
}
