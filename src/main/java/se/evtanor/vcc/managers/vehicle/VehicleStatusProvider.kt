/*
 * Extends the status listener with reading status, optionally through a callback, invalidating it,
 * and flagging a manual update.
 */
package se.evtanor.vcc.managers.vehicle

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.vehicle.VehicleStatus

interface VehicleStatusProvider: VehicleStatusListener {
    fun getStatus(response: Response<VehicleStatus>?): VehicleStatus?
    fun invalidateStatus()
    fun setManualUpdateTriggered(hasTriggeredManualUpdateStatus: Boolean)
}
