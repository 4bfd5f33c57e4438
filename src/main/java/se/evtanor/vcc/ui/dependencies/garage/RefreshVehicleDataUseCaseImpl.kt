/*
 * Serves the car-information refresh use case by having the vehicle repository fetch vehicles
 * again; nothing is returned or caught here.
 */
package se.evtanor.vcc.ui.dependencies.garage

import com.galrebex.car.information.domain.CarInformationRefreshUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class RefreshVehicleDataUseCaseImpl(
    private val vehicleRepository: VehicleRepository
) : CarInformationRefreshUseCase {

    override suspend fun invoke() {
        vehicleRepository.fetchVehicles()
    }
}
