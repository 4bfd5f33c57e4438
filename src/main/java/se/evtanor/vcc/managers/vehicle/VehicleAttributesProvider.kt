/*
 * Declares reading vehicle attributes, optionally through a callback, and marking them invalid.
 */
package se.evtanor.vcc.managers.vehicle

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes

interface VehicleAttributesProvider {
    fun getAttributes(response: Response<VehicleAttributes>?): VehicleAttributes?
    fun invalidate()
}
