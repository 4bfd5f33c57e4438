package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import remotestart.SoldeRoService

/**
 * Repository class to implement the [SoldeRoService] interface
 */
@OptIn(ExperimentalCoroutinesApi::class)
class C3FirstLegacyAsyncVehicleSoldeRoRepository(
    private val vehicle: C3FirstLegacyAsyncVehicle,
) : SoldeRoService {

    /**
     * Wrapping in flowOf(Unit).flatMapLatest delays the legacy vehicle lookup until the flow is
     * collected, instead of making it when the repository is built. A legacy vehicle without
     * engine remote start gives one UNRECOGNIZED status rather than an error in the flow.
     */
    private val statusFlow = flowOf(Unit).flatMapLatest {
        vehicle.runApiCall { it.soldeRoStatus() } ?: flowOf(UNSUPPORTED)
    }.map { it ?: UNSUPPORTED }.distinctUntilChanged()

    // Falls back to false when the vehicle has no engine remote start repository
    override suspend fun isRemoteStartActive(): Boolean =
        vehicle.runApiCall { (it as? SoldeRoService)?.isRemoteStartActive() } ?: false

    /**
     * When the legacy vehicle has no engine remote start, the call returns an UnknownError
     * failure, so callers always get a VocmoResult.
     */
    override suspend fun stopEngine(): VocmoResult<Unit, SoldeRoError> =
        vehicle.runApiCall { it.requestErsStop() } ?: notSupported()

    override suspend fun startEngine(): VocmoResult<Unit, SoldeRoError> =
        vehicle.runApiCall { (it as? SoldeRoService)?.startEngine() } ?: notSupported()

    /**
     * durationInMinutes is passed on unchecked. The null fallback is the same as in
     * stopEngine.
     */
    override suspend fun startEngineForDuration(durationInMinutes: Int): VocmoResult<Unit, SoldeRoError> =
        vehicle.runApiCall { it.requestErsStart(durationInMinutes) } ?: notSupported()

    override fun getStatusFlow(): Flow<ErsStatus> = statusFlow

    private fun notSupported(): VocmoResult<Unit, SoldeRoError> =
        VocmoResult.Failure(
            SoldeRoError.UnknownError(
                "Vehicle is not SoldeRoVocmoRepository",
            ),
        )

    private companion object {
        val UNSUPPORTED = ErsStatus(
            ErsStatus.ErsStatusType.UNRECOGNIZED,
            ErsStatus.ErsStartResultType.ERS_START_RESULT_NOT_SET,
        )
    }
}
