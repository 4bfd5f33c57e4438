package app.vin

import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

class PairedStateCheckImpl(
    private val vehicleRepository: VehicleRepository2
) : PairedStateCheck {
    override suspend fun invoke(vin: String): Result<Boolean> {
        // A failed repository Result skips both maps and is returned as it is. On success, the
        // answer is true only for PairedState.INCOMPLETE and false for every other state.
        return vehicleRepository.deleteVehicleById(vin)
            .map { vehicle ->  // first map to new result
                // deleteVehicleById returns VehicleService, which has the vehicle summary information, and the
                // paired state check is from its device management section.
                vehicle.vehicleSummary?.deviceManagement?.pairedState
            }.map { pairState ->
                pairState == PairedState.INCOMPLETE
            }
    }
}
