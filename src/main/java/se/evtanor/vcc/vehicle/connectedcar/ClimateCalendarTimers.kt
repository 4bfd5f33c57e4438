package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import kotlinx.coroutines.flow.Flow
import vehicle.info.VehicleService

/**
 * Returns null, not an empty flow, when the service isn't a SolvezaRepository.
 */
internal fun VehicleService.climateCalendarTimers(): Flow<SolvezaTimerList>? =
    (this as? SolvezaRepository)?.solvezaTimers
