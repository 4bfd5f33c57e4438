package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import vehicle.info.VehicleService

/**
 * Only hands the cache settings to setCacheSettings; null when the service isn't a
 * SolvezaRepository.
 */
internal suspend fun VehicleService.getClimateCalendar(
    cacheSettings: CacheSettings
): VocmoResult<Unit, ClimateError>? = (this as? SolvezaRepository)?.setCacheSettings(cacheSettings)
