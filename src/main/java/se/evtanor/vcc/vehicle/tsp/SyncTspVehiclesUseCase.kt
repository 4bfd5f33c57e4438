/*
 * Suspending contract that turns an existing vehicle list into a new one wrapped in a Result; the
 * empty companion gives factory extensions a place to attach.
 */
package se.evtanor.vcc.vehicle.tsp

import vehicle.info.VehicleService as Vehicle

interface SyncTspVehiclesUseCase {

    suspend operator fun invoke(existingList: List<Vehicle>): Result<List<Vehicle>>

    companion object
}
