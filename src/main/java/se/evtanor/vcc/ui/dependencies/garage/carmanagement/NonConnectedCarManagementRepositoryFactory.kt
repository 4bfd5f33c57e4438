/*
 * Builds a VinUpdater through its companion by wrapping the given VehicleRepository2 in
 * NonConnectedCarManagementRepositoryImpl.
 */
package se.evtanor.vcc.ui.dependencies.garage.carmanagement

import app.vin2.VinUpdater
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun VinUpdater.Companion.createNonConnectedCarManagementRepository(
    dataSource: VehicleRepository2,
): VinUpdater {
    return NonConnectedCarManagementRepositoryImpl(dataSource)
}
