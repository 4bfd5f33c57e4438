/*
 * Delegates directly to syncOrderCars and returns its Result unchanged.
 */
package se.evtanor.vcc.vehicle.repository

import kotlin.Result

private suspend fun VehicleRepositoryImpl.syncOrderCarsReference(): Result<Unit> {
    return syncOrderCars()
}
