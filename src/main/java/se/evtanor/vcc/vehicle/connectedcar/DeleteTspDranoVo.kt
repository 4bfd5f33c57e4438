/*
 * Holds a TspDranoVo and, when invoked with a VehicleService, asks that service to delete it and
 * returns the service's Result unchanged.
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlin.Result
import vehicle.info.VehicleService
import app.tsp.TspDranoVo

internal class DeleteTspDranoVo(
    private val tspDranoVo: TspDranoVo,
) {
    suspend operator fun invoke(vehicleService: VehicleService): Result<Unit> {
        return vehicleService.deleteTspDranoVo(tspDranoVo)
    }
}
