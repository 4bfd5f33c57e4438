/*
 * Serves VinUpdater by passing each updateVin call to the repository's selectVehicle and returning
 * that call's Result unchanged.
 */
package se.evtanor.vcc.ui.dependencies.garage.carmanagement

import app.vin2.VinUpdater
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

class NonConnectedCarManagementRepositoryImpl(
    private val dataSource: VehicleRepository2
): VinUpdater {
    override suspend fun updateVin(vin: String): Result<Unit> {
        return dataSource.selectVehicle(vin)
    }
}
