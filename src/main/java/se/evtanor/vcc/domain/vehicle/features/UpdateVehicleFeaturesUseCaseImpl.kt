package se.evtanor.vcc.domain.vehicle.features

import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.vehicle.VehicleInfo

class UpdateVehicleFeaturesUseCaseImpl(
    private val selectVehicleUseCase: SelectVehicleUseCase,
    private val vehicle: VehicleInfo?,
) : ConnectChargingCardNavigation {
    // Re-selects the given vehicle; the result is not used.
    override suspend fun execute() {
        // A null vehicle makes this a no-op.
        vehicle?.let {
            selectVehicleUseCase(it)
        }
    }
}
