/*
 * Declares a vehicle-action channel: a StateFlow that may hold null, plus dispatch and clear
 * calls.
 */
package app.vehicle.actions

import feedback.domain.action.VehicleAction
import kotlinx.coroutines.flow.StateFlow

interface VehicleActionHandler {
    fun observeActions(): StateFlow<VehicleAction?>
    fun dispatchAction(vehicleAction: VehicleAction)
    fun clearVehicleActions()

    companion object
}
