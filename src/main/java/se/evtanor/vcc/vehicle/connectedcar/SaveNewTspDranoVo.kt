/*
 * Hands tspDranoVo unchanged to saveNewTspDranoVo and returns that call's Result.
 */
package se.evtanor.vcc.vehicle.connectedcar

import app.tsp.TspDranoVo
import vehicle.info.VehicleService

internal suspend fun VehicleService.saveNewTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
    return saveNewTspDranoVo(tspDranoVo)
}
