/*
 * Declares reading a vehicle position, returned directly and optionally through a callback.
 */
package se.evtanor.vcc.managers.vehicle

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehiclePosition

interface VehiclePositionProvider {
    fun getPosition(response: Response<VehiclePosition>?): VehiclePosition?
}
