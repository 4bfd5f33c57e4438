/*
 * Declares a synchronous lookup that returns a TSP vehicle for an id, or null.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.managers.VehicleService as VehicleServiceAL

interface FindTspVehicleById {
    operator fun invoke(vehicleId: String): VehicleServiceAL?

    companion object
}
