/*
 * Supplies the C3 first vehicle list by returning the repository's getC3CarWaitingForVocmoVin
 * result for the vehicleId fixed at construction.
 */
package se.evtanor.vcc.vehicle.repository

import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.connectedcar.GetC3FirstVehicleListUseCase

class WaitingVocmoVehicleListUseCase(
    private val repository: C3FirstLegacyAsyncVehicleRepositoryImpl,
    private val vehicleId: String
) : GetC3FirstVehicleListUseCase {
    override suspend operator fun invoke(
        vehicleList: List<C3FirstLegacyAsyncVehicle>
    ): Result<List<C3FirstLegacyAsyncVehicle>> {
        return repository.getC3CarWaitingForVocmoVin(vehicleId)
    }
}
