package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import vehicle.info.VehicleService

/**
 * A null result means no SolvezaRepository, which is distinct from a ClimateError failure.
 */
internal suspend fun VehicleService.requestStartClimate(): VocmoResult<Unit, ClimateError>? =
    (this as? SolvezaRepository)?.startSolveza()
