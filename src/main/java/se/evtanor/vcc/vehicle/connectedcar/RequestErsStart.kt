package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import remotestart.SoldeRoService
import vehicle.info.VehicleService

/** This method will start the car for the duration provided in durationInMinutes. */
suspend fun VehicleService.requestErsStart(
    durationInMinutes: Int
): VocmoResult<Unit, SoldeRoError>? =
    (this as? SoldeRoService)?.startEngineForDuration(durationInMinutes)
