package se.evtanor.vcc.vehicle.connectedcar

import climate.repository.ClimateRepository
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ClimateVocmoRepository(
    private val vehicle: C3FirstLegacyAsyncVehicle,
) : ClimateRepository {
    /**
     * flowOf(Unit) gives a single trigger, so runApiCall runs only when this flow is collected,
     * not when the repository is built.
     */
    val climateCalendar: Flow<SolvezaTimerList?> = flowOf(Unit)
        .flatMapLatest {
            // A null from runApiCall, or a service that is not a ClimateRepository, becomes one
            // null value.
            vehicle.runApiCall { service -> (service as? ClimateRepository)?.observeClimateCalendar() }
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
     * Unlike the request methods, a missing ClimateRepository here is ignored and reports nothing.
     */
    override suspend fun updateLocalClimateCalendar(climateCalendar: SolvezaTimerList) {
        vehicle.runApiCall { service -> UpdateLocalClimateCalendar(climateCalendar)(service) }
    }

    /**
     * A null result means no ClimateRepository service handled the call, so it becomes an
     * UnknownError Failure; the three methods below do the same.
     */
    override suspend fun requestStartClimate(): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service -> (service as? ClimateRepository)?.requestStartClimate() }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    override suspend fun requestStopClimate(): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service -> (service as? ClimateRepository)?.requestStopClimate() }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    override suspend fun getClimateCalendar(cacheSettings: CacheSettings): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service ->
            (service as? ClimateRepository)?.getClimateCalendar(cacheSettings = cacheSettings)
        }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    override suspend fun setClimateCalendar(solvezaTimerListMessage: SolvezaTimerListMessage): VocmoResult<Unit, ClimateError> {
        val result = vehicle.runApiCall { service ->
            (service as? ClimateRepository)?.setClimateCalendar(solvezaTimerListMessage)
        }
        return result ?: VocmoResult.Failure(ClimateError.UnknownError("Vehicle is not SoldeRoVocmoRepository"))
    }

    /**
     * Returns the stored property, so every caller gets the same flow instance.
     */
    override fun observeClimateCalendar(): Flow<SolvezaTimerList?> {
        return climateCalendar
    }

    override fun observeClimateStatus(): Flow<SolvezaStatus?> {
        return climateStatus
    }
}
