package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import kotlinx.coroutines.flow.Flow
import vehicle.info.VehicleService

/**
 * Null when this service doesn't implement SolvezaRepository, so callers must handle a
 * missing flow.
 */
internal fun VehicleService.climateStatus(): Flow<SolvezaStatus>? = (this as? SolvezaRepository)?.solvezaStatus
