package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import vehicle.info.VehicleService

/**
 * Forwards the message unchanged to setSolvezaTimers; null, not a ClimateError, when the
 * service isn't a SolvezaRepository.
 */
internal suspend fun VehicleService.setClimateCalendar(
    solvezaTimerListMessage: SolvezaTimerListMessage
): VocmoResult<Unit, ClimateError>? = (this as? SolvezaRepository)?.setSolvezaTimers(
    solvezaTimerListMessage
)
