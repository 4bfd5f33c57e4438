/*
 * Declares a callback that receives an updated vehicle status.
 */
package se.evtanor.vcc.managers.vehicle

import se.evtanor.vcc.common.model.vehicle.VehicleStatus

interface VehicleStatusListener {
    fun onStatusUpdated(vehicleStatus: VehicleStatus)
}
