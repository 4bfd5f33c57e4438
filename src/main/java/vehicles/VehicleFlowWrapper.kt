package vehicles

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

/**
 * The selected vehicle as a flow: invoking it gives the repository's current selection, null while
 * no vehicle is selected.
 */
class VehicleFlowWrapper(private val vehicleRepository: VehicleRepository2) {
    operator fun invoke(): StateFlow<VehicleService?> = vehicleRepository.selectedVehicleFlow()
}
