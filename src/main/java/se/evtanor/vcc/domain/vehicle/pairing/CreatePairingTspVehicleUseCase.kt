package se.evtanor.vcc.domain.vehicle.pairing

import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.vehicle.tsp.TspVehiclesDataSource

/**
 * Use case for creating a new pairing between a user and a vehicle.
 *
 * This class retrieves vehicle details using the provided VIN and PIN
 * via the TspVehiclesDataSource and fetches an updated list of vehicles from the repository.
 *
 * @property tspVehiclesDataSource Data source for retrieving vehicle details.
 * @property vehicleRepository Repository used to refresh the vehicle list.
 */
class CreatePairingTspVehicleUseCase(
    private val tspVehiclesDataSource: TspVehiclesDataSource,
    private val vehicleRepository: VehicleRepository2,
) {
    /**
     * Creates a pairing between the user and a vehicle using the provided VIN and PIN.
     *
     * If successful, it also triggers a refresh of the vehicle list.
     *
     * @param vin The Vehicle Identification Number of the car to pair.
     * @param pin The PIN associated with the vehicle.
     * @param market The market code used for vehicle lookup.
     * @return A [Result] containing the `VehicleService` if the pairing is successful, or an exception otherwise.
     */
    suspend fun createPairing(
        vin: String,
        pin: String,
        market: String,
    ): Result<VehicleService> {
        // The lookup result is what the caller gets; the repository refresh below does not change
        // it.
        val result = tspVehiclesDataSource.fetchVehicle(vin, pin, market)

        // The vehicle list is refreshed only after a successful lookup, so a failed pairing leaves
        // the repository untouched.
        if (result.isSuccess) {
            // The return value of this refresh is ignored, so the caller still sees success
            // whatever the refresh does.
            vehicleRepository.fetchVehicles()
        }

        return result
    }
}
