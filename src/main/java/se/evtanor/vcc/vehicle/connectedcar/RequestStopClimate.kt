package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import vehicle.info.VehicleService

/**
 * Null signals no SolvezaRepository rather than a failed stop request.
 */
internal suspend fun VehicleService.requestStopClimate(): VocmoResult<Unit, ClimateError>? =
    (this as? SolvezaRepository)?.stopSolveza()
