/*
 * Fetches the VehicleRepository2 from a Koin scope and reads its selected vehicle, which may be
 * null.
 */
package app.extensions

import org.koin.core.scope.Scope
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

fun Scope.vehicleRepository(): VehicleRepository2 {
    return get<VehicleRepository2>();
}

fun Scope.selectedVehicle(): VehicleService? {
    return vehicleRepository().getSelectedVehicle();
}
