package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ClimateVocmoRepository(
    private val vehicle: C3FirstLegacyAsyncVehicle,
) : SolvezaRepository {
    /**
     * flowOf(Unit) gives a single trigger, so runApiCall runs only when this flow is collected,
     * not when the repository is built.
     */
    val climateCalendar: Flow<SolvezaTimerList?> = flowOf(Unit)
        .flatMapLatest {
            // A null from runApiCall, or a service that is not a SolvezaRepository, becomes one
            // null value.
            vehicle.runApiCall { service -> service.climateCalendarTimers() }
                ?: flowOf(null)
        }
        .distinctUntilChanged()

    /**
     * Same deferred pattern as climateCalendar; ClimateStatusFlatMapLatest supplies the null
     * fallback.
     */
    val climateStatus: Flow<SolvezaStatus?> = flowOf(Unit)
        .transformLatest { ClimateStatusFlatMapLatest(vehicle).invoke(this, it) }
        .distinctUntilChanged()

    /**
     * Unlike the request methods, a missing SolvezaRepository here is ignored and reports nothing.
     */
    override suspend fun updateClimateCalendar(climateCalendar: SolvezaTimerList) {
        vehicle.runApiCall { service -> UpdateLocalClimateCalendar(climateCalendar)(service) }
    }

    /**
     * A null result means no SolvezaRepository service handled the call, so it becomes an
     * UnknownError Failure; the three methods below do the same.
     */
    override suspend fun startSolveza(): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service -> service.requestStartClimate() }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    override suspend fun stopSolveza(): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service -> service.requestStopClimate() }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    override suspend fun setCacheSettings(cacheSettings: CacheSettings): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service ->
            service.getClimateCalendar(cacheSettings = cacheSettings)
        }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    override suspend fun setSolvezaTimers(solvezaTimerListMessage: SolvezaTimerListMessage): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service ->
            service.setClimateCalendar(solvezaTimerListMessage)
        }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    /**
     * Built once from the stored flows, so every caller gets the same flow instance; the
     * interface's flows are non-null, so the null fallbacks are not passed on.
     */
    override val solvezaTimers: Flow<SolvezaTimerList> = climateCalendar.filterNotNull()

    override val solvezaStatus: Flow<SolvezaStatus> = climateStatus.filterNotNull()
}
