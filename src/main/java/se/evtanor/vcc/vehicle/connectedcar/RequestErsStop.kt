package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import remotestart.SoldeRoService
import vehicle.info.VehicleService

/** This method will stop the started car remotely. */
suspend fun VehicleService.requestErsStop(): VocmoResult<Unit, SoldeRoError>? =
    (this as? SoldeRoService)?.stopEngine()
