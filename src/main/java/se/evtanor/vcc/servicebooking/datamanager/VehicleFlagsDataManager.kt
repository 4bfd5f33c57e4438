package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.api.source.VehicleFlagsApiSource

/** Whether service booking is enabled for a car (VIN) in a market, from the car's flags. */
interface VehicleFlagsDataManager {
    suspend fun checkVehicleFlags(vin: String, market: String): Result<Boolean>
}

fun createVehicleFlagsDataManager(vehicleFlagsApiSource: VehicleFlagsApiSource): VehicleFlagsDataManager =
    VehicleFlagsRepositoryImpl(vehicleFlagsApiSource)
