/*
 * Sends ERS requests and ERS status requests to the car and suspends each caller until the
 * matching decoded reply arrives. Each request is composed into a Sendable, its continuation is
 * stored under that Sendable, and the message is sent with timeout and retry. handle() later
 * removes the stored continuation matching the reply and resumes it, after mapping vehicle error
 * codes to SoldeRoError. onError resumes any continuation stored for the failed Sendable with a
 * SharedSDKError. Unsolicited status updates go to incomingErsUpdateHandler instead.
 */
package com.galrebex.vocmosdk.business.soldero

import com.galrebex.vocmosdk.api.common.convertError
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ErsStatus
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import com.galrebex.vocmosdk.common.Sendable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SoldeRoRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(carNode, channelSelector, channelTimeoutHandler, remoteVehicleServicesComposer), SoldeRoRepository {

    /**
     * When this is null, ERS status updates are still reported as handled but are dropped.
     */
    override var incomingErsUpdateHandler: IncomingMessageHandler? = null

    /**
     * ERS requests and status requests use separate storages, so a reply only resumes a waiter
     * expecting that result type.
     */
    private val ersContinuations = callbackStorageFactory.create<Continuation<VocmoResult<Unit, SoldeRoError>>>()
    private val ersStatusContinuations = callbackStorageFactory.create<Continuation<VocmoResult<ErsStatus, SoldeRoError>>>()

    init {
        // Initializers run in declaration order, so both storages already exist when register()
        // runs. The getter below has no backing field, so its place after the init block does not
        // matter.
        register()
    }

    /**
     * This is a getter, so each access builds a new Failure.
     */
    private val composeMessageFailedResult: VocmoResult.Failure<SoldeRoError.ComposeMessageFailed>
        get() = VocmoResult.Failure(SoldeRoError.ComposeMessageFailed())

    /**
     * Known vehicle codes map to dedicated errors. For example, code 5 gives BusyError, while code
     * 9 falls to else and gives UnknownError("9 error: <message>"). Errors that are not
     * VehicleError keep only their message.
     */
    private fun VocmoError.toDomainError(): SoldeRoError = when (this) {
        is VehicleError -> when (code) {
            UNKNOWN_ERROR -> SoldeRoError.UnknownError("$code error: $message")
            INTERNAL_VEHICLE_ERROR -> SoldeRoError.InternalVehicleError()
            INSUFFICIENT_PROVISIONING_ERROR -> SoldeRoError.InsufficientProvisioningError()
            WRONG_USAGE_MODE_ERROR -> SoldeRoError.WrongUsageModeError()
            BUSY_ERROR -> SoldeRoError.BusyError()
            DATA_SHARING_OFF -> SoldeRoError.DataSharingOff()
            TIME_NOT_SYNCED_ERROR -> SoldeRoError.TimeNotSyncedError()
            else -> SoldeRoError.UnknownError("$code error: $message")
        }
        else -> SoldeRoError.UnknownError(message)
    }

    override fun handle(data: DecodedData): Boolean {
        // super.handle runs first and its result is ignored. The value returned here is true for
        // the three ERS data kinds and false for everything else.
        super.handle(data)
        return when (data) {
            is DecodedData.ErsResponse -> {
                // If no continuation is stored for this reply, c is null and the result is
                // discarded, but the message is still reported as handled.
                val c = ersContinuations.remove(data)
                val result = data.payload.convertError { it.toDomainError() }
                c?.resume(result)
                true
            }
            is DecodedData.ErsStatusUpdate -> {
                incomingErsUpdateHandler?.handleIncomingErsUpdate(data.payload)
                true
            }
            is DecodedData.ErsStatusResponse -> {
                val c = ersStatusContinuations.remove(data)
                val result = data.payload.convertError { it.toDomainError() }
                c?.resume(result)
                true
            }
            else -> false
        }
    }

    /**
     * Both storages are searched for the failed Sendable. The cast to the Unit-typed continuation
     * is unchecked. Because the resumed value is a Failure with no success payload, the same call
     * is used for ErsStatus continuations too.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        listOf<CallbackStorage<*>>(ersContinuations, ersStatusContinuations).forEach { callbackStorage ->
            callbackStorage.removeSendable(sendable)?.let { continuation ->
                (continuation as Continuation<VocmoResult<Unit, SoldeRoError>>)
                    .resume(VocmoResult.Failure(SoldeRoError.SharedSDKError(error = sdkError)))
            }
        }
    }

    override suspend fun requestErs(ersParameters: ErsParameters): VocmoResult<Unit, SoldeRoError> =
        suspendCancellableCoroutine { continuation ->
            val composed = remoteVehicleServicesComposer.composeErsRequest(ersParameters)
            if (composed is VocmoResult.Success) {
                val sendable = composed.value
                // The continuation is stored before sending, so a reply arriving immediately can
                // already find it.
                ersContinuations.store(sendable, continuation)
                sendUsingTimeout(sendable, retry = true)
            }
            // On a compose failure nothing is stored or sent. The inherited handler gets a lambda
            // that builds ComposeMessageFailed for the caller.
            if (composed is VocmoResult.Failure) {
                handleMessageComposingError(
                    errorCode = composed.error,
                    continuation = continuation,
                    toFailure = { composeMessageFailedResult }
                )
            }
        }

    /**
     * Follows the same compose, store and send flow as requestErs, but keeps its continuation in
     * ersStatusContinuations.
     */
    override suspend fun requestErsStatus(): VocmoResult<ErsStatus, SoldeRoError> =
        suspendCancellableCoroutine { continuation ->
            val composed = remoteVehicleServicesComposer.composeErsStatusRequest()
            if (composed is VocmoResult.Success) {
                val sendable = composed.value
                ersStatusContinuations.store(sendable, continuation)
                sendUsingTimeout(sendable, retry = true)
            }
            if (composed is VocmoResult.Failure) {
                handleMessageComposingError(
                    errorCode = composed.error,
                    continuation = continuation,
                    toFailure = { composeMessageFailedResult }
                )
            }
        }

    private companion object {
        private const val UNKNOWN_ERROR = 1
        private const val INTERNAL_VEHICLE_ERROR = 2
        private const val INSUFFICIENT_PROVISIONING_ERROR = 3
        private const val WRONG_USAGE_MODE_ERROR = 4
        private const val BUSY_ERROR = 5
        private const val DATA_SHARING_OFF = 6
        private const val TIME_NOT_SYNCED_ERROR = 7
    }
}
