package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import remotestart.SoldeRoService

/**
 * Repository class to implement the [SoldeRoService] interface
 */
@OptIn(ExperimentalCoroutinesApi::class)
class C3FirstLegacyAsyncVehicleSoldeRoRepository(
    private val vehicle: C3FirstLegacyAsyncVehicle,
) : SoldeRoService {

    /**
     * Wrapping in flowOf(Unit).flatMapLatest delays the vehicle.asFlow call until the flow is
     * collected, instead of making it when the repository is built.
     */
    private val statusFlow = flowOf(Unit).flatMapLatest {
        vehicle.asFlow(
            mapSignal = Signals<ErsStatus> {
                // A failed signal becomes an ErsUnsupported status rather than an error in the
                // flow. The SdkError keeps the signal's xpath and message, and errorCode is always
                // -1.
                when (it) {
                    is SignalResult.Success -> convertErsState(it.data.state.value)
                    is SignalResult.Error -> ErsStatus(
                        ersState = ErsState.ErsUnsupported,
                        ersStatusMessage = SdkError(
                            signalXpath = it.exception.signalXpath,
                            errorMessage = it.exception.errorMessage,
                            errorCode = -1,
                        ),
                    )
                }
            },
        )
    }.distinctUntilChanged()

    // Falls back to false when the vehicle has no engine remote start repository
    override suspend fun isVehiclePluggedInOrCharging(): Boolean =
        vehicle.withSoldeRoRepository { isVehiclePluggedInOrCharging() } ?: false

    /**
     * When withSoldeRoRepository yields null, the call returns an UnknownError failure,
     * so callers always get a VocmoResult.
     */
    override suspend fun requestErsStop(): VocmoResult<Unit, SoldeRoError> =
        vehicle.withSoldeRoRepository { requestErsStop() }
            ?: VocmoResult.Failure(
                SoldeRoError.UnknownError(
                    "Vehicle is not SoldeRoVocmoRepository",
                ),
            )

    /**
     * durationInMinutes is passed on unchecked. The null fallback is the same as in
     * requestErsStop.
     */
    override suspend fun requestErsStart(durationInMinutes: Int): VocmoResult<Unit, SoldeRoError> =
        vehicle.withSoldeRoRepository { requestErsStart(durationInMinutes) }
            ?: VocmoResult.Failure(
                SoldeRoError.UnknownError(
                    "Vehicle is not SoldeRoVocmoRepository",
                ),
            )

    override fun getStatusFlow(): Flow<ErsStatus> = statusFlow
}
