package se.evtanor.vcc.domain.vehicle.pairing

import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.vehicle.tsp.TspVehiclesDataSource

/**
 * Use case responsible for deleting a pairing between the user and a vehicle.
 *
 * This class delegates the deletion logic to the TspVehiclesDataSource.
 *
 * @property tspVehiclesDataSource Data source for TSP vehicles.
 */
class DeletePairingTspVehicleUseCase(
    private val tspVehiclesDataSource: TspVehiclesDataSource,
) {
    /**
     * Deletes the pairing relation between the current user and the given vehicle.
     * On success the vehicle is refreshed.
     *
     * @param vehicle The [VehicleService] instance to unpair from the user.
     * @return A [Result] indicating success or failure of the deletion operation.
     */
    suspend fun deletePairing(vehicle: VehicleService): Result<Unit> {
        val result = tspVehiclesDataSource.updateVehicle(vehicle)
        // The vehicle is refreshed only after a successful update, and a failure is returned
        // without touching it.
        if (result.isSuccess) {
            // The refresh outcome is ignored.
            vehicle.refreshVehicle()
        }
        return result
    }
}
