/*
 * Creates the PairedStateCheck implementation backed by the given VehicleRepository2.
 */
package app.vin

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun PairedStateCheck.Companion.createPairedStateCheck(
    vehicleRepository: VehicleRepository2
): PairedStateCheck {

    return PairedStateCheckImpl(vehicleRepository)
}
