/*
 * Declares the TSP vehicle calls, each suspending and reporting failure through Result.
 * fetchVehicles yields vehicle.info.VehicleService, and the other calls use the legacy type.
 */
package se.evtanor.vcc.vehicle.tsp

import se.evtanor.vcc.managers.VehicleService as LegacyVehicle
import vehicle.info.VehicleService

interface TspVehiclesDataSource {
    suspend fun fetchVehicles(): Result<List<VehicleService>>
    suspend fun fetchVehicle(vin: String, pin: String, market: String?): Result<LegacyVehicle>
    suspend fun updateVehicle(vehicle: LegacyVehicle): Result<Unit>
    /**
     * pin defaults to null, so callers may omit it.
     */
    suspend fun deleteVehicleRelation(vehicleRelationId: String, pin: String? = null): Result<Unit>
}
