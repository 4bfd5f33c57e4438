/*
 * Attaches a legacy vehicle to the given car only when that car is a C3FirstLegacyAsyncVehicle;
 * otherwise attach does nothing.
 */
package se.evtanor.vcc.vehicle.repository

import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import vehicle.info.VehicleService

class LegacyVehicleAttachAction(
    private val c3FirstCar: VehicleService,
    private val legacyVehicle: VehicleService
) {

    fun attach() {
        if (c3FirstCar is C3FirstLegacyAsyncVehicle) {
            c3FirstCar.setLegacyVehicle(legacy = legacyVehicle)
        }
    }
}
