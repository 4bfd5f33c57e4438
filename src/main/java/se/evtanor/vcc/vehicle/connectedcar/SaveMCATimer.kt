/*
 * Forwards timerId and the timer setting unchanged to saveTimer and returns its Result.
 */
package se.evtanor.vcc.vehicle.connectedcar

import se.evtanor.vcc.vehicle.data.TimerSetting
import vehicle.info.VehicleService

internal suspend fun VehicleService.saveMCATimer(timerId: Int, mcaTimer: TimerSetting): Result<Unit> {
    return saveTimer(timerId, mcaTimer)
}
