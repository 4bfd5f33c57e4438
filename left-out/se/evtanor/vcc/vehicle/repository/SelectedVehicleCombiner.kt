/*
 * Adapts the repository's selected-vehicle lookup into a suspend function of an optional VIN and a
 * vehicle list.
 */
package se.evtanor.vcc.vehicle.repository

import vehicle.info.VehicleService as Vehicle2

internal class SelectedVehicleCombiner(private val impl: VehicleRepositoryImpl) : suspend (String?, List<Vehicle2>) -> Vehicle2? {
    /**
     * A null VIN returns null without calling the repository.
     */
    override suspend fun invoke(vin: String?, vehicles: List<Vehicle2>): Vehicle2? = vin?.let { impl.findSelectedVehicleOf(it, vehicles) }
}
