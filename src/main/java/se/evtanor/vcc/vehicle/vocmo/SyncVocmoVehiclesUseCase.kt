/*
 * Contract for syncing a given vehicle list into a Result list; the empty companion hosts the
 * factory extension.
 */
package se.evtanor.vcc.vehicle.vocmo

import vehicle.info.VehicleService

interface SyncVocmoVehiclesUseCase {

    suspend operator fun invoke(existingList: List<VehicleService>): Result<List<VehicleService>>

    companion object
}
