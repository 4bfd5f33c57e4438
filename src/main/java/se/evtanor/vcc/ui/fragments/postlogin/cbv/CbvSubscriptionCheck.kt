package se.evtanor.vcc.ui.fragments.postlogin.cbv

import async.action.AsyncBooleanAction
import se.evtanor.vcc.vehicle.repository.VehicleRepository

fun AsyncBooleanAction.Companion.cbvSubscriptionCheck(
    vehicleRepository: VehicleRepository,
    cbvSession: CbvSession,
): AsyncBooleanAction = object : AsyncBooleanAction {
    override suspend fun invoke() = runCatching {
        val selectedVehicle = vehicleRepository.getSelectedVehicle()

        // No selected vehicle or an unknown subscription state give false. Exceptions become a
        // failed Result.
        selectedVehicle?.vin?.value
            ?.let { vin ->
                cbvSession.getVinSubscriptionState(vin) ?: false
            } ?: false
    }
}
