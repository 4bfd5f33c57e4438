/*
 * Reconciles the given vehicles with the loaded linked cars by vin: vehicles no longer loaded are
 * dropped, matching ones keep their instance with a new connected car, and unmatched cars are
 * appended.
 */
package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.car.information.domain.entity.CarInformation2

internal class GetC3FirstVehicleListUseCaseImpl(
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation2>>,
) : GetC3FirstVehicleListUseCase {
    /**
     * A loader failure passes through unchanged, and an exception thrown inside the block also
     * becomes a failed Result.
     */
    @OptIn(ConnectedCarOnlyInternalApi::class)
    override suspend fun invoke(existingVehicles: List<C3FirstLegacyAsyncVehicle>): Result<List<C3FirstLegacyAsyncVehicle>> =
        loadLinkedCarsUseCase().mapCatching { newVehicleList ->
            // Synchronize vehicles between vehicles and newVehicleList
            val missingVehicles =
                existingVehicles
                    .filter { newVehicle -> newVehicleList.any { it.vin == newVehicle.vin } }
                    .toMutableList()
            newVehicleList.forEach { carInformation ->
                val newVehicle = missingVehicles.find { it.vin == carInformation.vin }

                if (newVehicle == null) {
                    missingVehicles.add(
                        C3FirstLegacyAsyncVehicle(
                            ConnectedCarVehicle(carInformation)
                        )
                    )
                } else {
                    newVehicle.updateConnectedCar(ConnectedCarVehicle(carInformation))
                }
            }

            // Example: existing A, B and loaded B, C give [B updated, C], with kept vehicles first
            // in their original order.
            missingVehicles
        }
}
