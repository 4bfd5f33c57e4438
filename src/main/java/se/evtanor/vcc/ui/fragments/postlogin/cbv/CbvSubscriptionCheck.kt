package se.evtanor.vcc.ui.fragments.postlogin.cbv

import async.action.AsyncBooleanAction
import se.evtanor.vcc.vehicle.repository.VehicleRepository

fun AsyncBooleanAction.Companion.cbvSubscriptionCheck(
    vehicleRepository: VehicleRepository,
    cbvSession: CbvSession,
) = AsyncBooleanAction {
    runCatching {
        val selectedVehicle = vehicleRepository.getSelectedVehicle()

        // No selected vehicle, no VIN or an unknown subscription state all give false. Exceptions
        // become a failed Result.
        selectedVehicle?.getVehicleSummary()
            ?.getVehicleInfo()
            ?.getVin()
            ?.let { vin ->
                cbvSession.getVinSubscriptionState(vin) ?: false
            } ?: false
    }
}
