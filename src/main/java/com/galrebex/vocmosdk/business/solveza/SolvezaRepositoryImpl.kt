package com.galrebex.vocmosdk.business.solveza

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.VocmoResult.Failure
import com.galrebex.vocmosdk.api.common.VocmoResult.Success
import com.galrebex.vocmosdk.api.entities.SolvezaRequestResponseMessage
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.error.FasError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import java.util.Date
import java.util.TimeZone

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends parking solveza requests and resumes each suspended caller when its matching
 * response or send error arrives.
 */
internal class SolvezaRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler
) : ChannelRetryRepository(
    carNode,
    channelSelector,
    channelTimeoutHandler,
    remoteVehicleServicesComposer
),
    SolvezaRepository {

    private val tag = getTag()
    /**
     * Start and stop share this storage because both are answered with
     * ParkingSolvezaResponse; the storage pairs each response with its request.
     */
    private val startStopRequestContinuations: CallbackStorage<Continuation<VocmoResult<SolvezaRequestResponseMessage, ClimateError>>> =
        callbackStorageFactory.create()
    /**
     * Holds callers of requestParkingSolvezaSetTimerList until a
     * ParkingSolvezaSetTimerListResponse or a send error resumes them.
     */
    private val getTimerListRequestContinuations: CallbackStorage<Continuation<VocmoResult<SolvezaTimerListMessage, ClimateError>>> =
        callbackStorageFactory.create()

    /**
     * The init block comes after the storage fields, so both storages already exist when
     * register() runs; moving it above them would leave the storages unassigned during that call.
     */
    init {
        register()
    }

    // Current offset of the default time zone from UTC, in minutes.
    private fun getTimezoneOffset() =
        TimeZone.getDefault().getOffset(Date().time) / MILLIS_IN_MINUTE

    /**
     * Every request in this class is sent through here, so all of them use sendUsingTimeout with
     * retry = true.
     */
    private fun sendWithRetry(sendable: Sendable) =
        sendUsingTimeout(sendable, retry = true)

    /**
     * Only a VehicleError's code is inspected; any other VocmoError becomes UnknownError carrying
     * just its message. A code with no matching branch keeps both its code and message, e.g. code
     * 8 with message "x" gives UnknownError("8 error: x").
     */
    private fun toDomainError(vocmoError: VocmoError): ClimateError {
        return when (vocmoError) {
            is VehicleError -> {
                when (vocmoError.code) {
                    UNKNOWN_ERROR -> ClimateError.UnknownError("${vocmoError.code} error: ${vocmoError.message}")
                    INTERNAL_VEHICLE_ERROR -> ClimateError.InternalVehicleError()
                    PROVISIONING_ERROR -> ClimateError.ProvisioningError()
                    WRONG_USAGE_MODE -> ClimateError.WrongUsageMode()
                    VEHICLE_IS_BUSY -> ClimateError.VehicleIsBusy()
                    DATA_SHARING_OFF -> ClimateError.DataSharingOff()
                    TIME_NOT_SYNCED -> ClimateError.TimeNotSynced()
                    WORKSHOP_MODE -> ClimateError.WorkshopMode()
                    // Codes 10, 11 and 12 are passed to toFasClimateError, which wraps the
                    // matching FasError in SharedFasError.
                    FAS_GENERAL_ERROR,
                    FAS_TIMEOUT,
                    FAS_NOT_RUNNING -> vocmoError.toFasClimateError()

                    else -> ClimateError.UnknownError("${vocmoError.code} error: ${vocmoError.message}")
                }
            }

            else -> {
                ClimateError.UnknownError(vocmoError.message)
            }
        }
    }

    /**
     * Maps codes 10, 11 and 12 to SharedFasError wrapping FasGeneralError, FasTimeout or
     * FasNotRunning respectively.
     */
    private fun VehicleError.toFasClimateError() =
        when (code) {
            FAS_GENERAL_ERROR -> ClimateError.SharedFasError(error = FasError.FasGeneralError())
            FAS_TIMEOUT -> ClimateError.SharedFasError(error = FasError.FasTimeout())
            FAS_NOT_RUNNING -> ClimateError.SharedFasError(error = FasError.FasNotRunning())
            else -> ClimateError.UnknownError("${code} error: ${message}")
        }

    /**
     * Returns true for both solveza response types even when no caller is waiting; in that case
     * remove(data) returns null and the safe call skips resume. Every other DecodedData returns
     * false.
     */
    override fun handle(data: DecodedData): Boolean {
        // The base class sees every item first, but its result is ignored; this method returns
        // true only for the two solveza responses.
        super.handle(data)
        return when (data) {
            is DecodedData.ParkingSolvezaResponse -> {
                Logger.V(tag, "Received BccRcPc002 response")
                // The payload is rebuilt as a new VocmoResult so that a vehicle-level error
                // becomes a ClimateError, while a success value is passed on as it is.
                startStopRequestContinuations.remove(data)?.resume(
                    when (val response = data.payload) {
                        is Success -> {
                            VocmoResult.Success(response.value)
                        }

                        is Failure -> {
                            val vocmoError = toDomainError(response.error)
                            VocmoResult.Failure(vocmoError)
                        }
                    }
                )
                true
            }

            is DecodedData.ParkingSolvezaSetTimerListResponse -> {
                Logger.V(tag, "Received BccRcPcSetCalendar002 response")
                // Same pattern as above, but against the timer-list storage, so the caller
                // receives the payload's SolvezaTimerListMessage or a mapped ClimateError.
                getTimerListRequestContinuations.remove(data)?.resume(
                    when (val response = data.payload) {
                        is Success -> {
                            VocmoResult.Success(response.value)
                        }

                        is Failure -> {
                            val vocmoError = toDomainError(response.error)
                            VocmoResult.Failure(vocmoError)
                        }
                    }
                )
                true
            }

            else -> false
        }
    }

    /**
     * Both storages are checked because a failed Sendable may belong to either; a storage that
     * holds no caller for it returns null, so only waiting callers are resumed.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        listOf(
            getTimerListRequestContinuations,
            startStopRequestContinuations
        ).forEach {
            it.removeSendable(sendable)?.resume(
                VocmoResult.Failure(ClimateError.SharedSDKError(error = sdkError))
            )
        }
    }

    /**
     * The continuation is stored before sending so that a response or send error arriving during
     * or just after sendWithRetry can find its caller; reversing the order could leave the caller
     * suspended.
     */
    override suspend fun requestParkingSolvezaStart(): VocmoResult<SolvezaRequestResponseMessage, ClimateError> =
        suspendCancellableCoroutine { continuation ->
            remoteVehicleServicesComposer.composeParkingSolvezaStartRequest().run {
                if (this is Success) {
                    startStopRequestContinuations.store(this.value, continuation)
                    sendWithRetry(this.value)
                }
                // A compose failure resumes the caller at once with ComposeMessageFailed, and
                // nothing is stored or sent.
                if (this is Failure) {
                    continuation.resume(VocmoResult.Failure(ClimateError.ComposeMessageFailed()))
                }
            }
        }

    /**
     * Mirrors requestParkingSolvezaStart with the stop request, and it shares the same storage
     * because both requests are answered with ParkingSolvezaResponse.
     */
    override suspend fun requestParkingSolvezaStop(): VocmoResult<SolvezaRequestResponseMessage, ClimateError> =
        suspendCancellableCoroutine { continuation ->
            remoteVehicleServicesComposer.composeParkingSolvezaStopRequest().run {
                if (this is Success) {
                    startStopRequestContinuations.store(this.value, continuation)
                    sendWithRetry(this.value)
                }
                if (this is Failure) {
                    continuation.resume(VocmoResult.Failure(ClimateError.ComposeMessageFailed()))
                }
            }
        }

    /**
     * The composer also receives the device's current UTC offset in minutes, e.g. a default time
     * zone at UTC+2 gives 7200000 / 60000 = 120.
     */
    override suspend fun requestParkingSolvezaSetTimerList(solvezaTimerListMessage: SolvezaTimerListMessage): VocmoResult<SolvezaTimerListMessage, ClimateError> =
        suspendCancellableCoroutine { continuation ->
            remoteVehicleServicesComposer.composeParkingSolvezaSetTimerListRequest(
                solvezaTimerListMessage,
                getTimezoneOffset()
            ).run {
                if (this is Success) {
                    getTimerListRequestContinuations.store(this.value, continuation)
                    sendWithRetry(this.value)
                }
                if (this is Failure) {
                    continuation.resume(VocmoResult.Failure(ClimateError.ComposeMessageFailed()))
                }
            }
        }

    companion object {
        private const val UNKNOWN_ERROR = 1
        private const val INTERNAL_VEHICLE_ERROR = 2
        private const val PROVISIONING_ERROR = 3
        private const val WRONG_USAGE_MODE = 4
        private const val VEHICLE_IS_BUSY = 5
        private const val DATA_SHARING_OFF = 6
        private const val TIME_NOT_SYNCED = 7
        private const val FAS_GENERAL_ERROR = 10
        private const val FAS_TIMEOUT = 11
        private const val FAS_NOT_RUNNING = 12
        private const val WORKSHOP_MODE = 20
        private const val MILLIS_IN_MINUTE = 60 * 1000
    }
}
