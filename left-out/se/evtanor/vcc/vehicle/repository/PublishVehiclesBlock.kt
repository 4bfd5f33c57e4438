/*
 * Runs publishVehicles in a new coroutine on the given scope and returns without waiting for it.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun C3FirstLegacyAsyncVehicleRepositoryImpl.publishVehiclesInScope(
    scope: CoroutineScope
) {
    scope.launch {
        publishVehicles()
    }
}
