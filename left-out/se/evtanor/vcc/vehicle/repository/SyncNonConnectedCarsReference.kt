/*
 * Delegates directly to syncNonConnectedCars and returns its Result unchanged.
 */
package se.evtanor.vcc.vehicle.repository

import kotlin.Result

private suspend fun VehicleRepositoryImpl.syncNonConnectedCarsReference(): Result<Unit> {
    return syncNonConnectedCars()
}
