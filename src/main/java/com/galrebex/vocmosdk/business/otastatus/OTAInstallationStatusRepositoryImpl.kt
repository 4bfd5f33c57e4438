/*
 * Sends an OTA installation status request to the car and suspends until a matching response or
 * send error arrives. The continuation of each request is stored against the composed message, so
 * handle can resume it from a decoded response and onError can resume it from a failed Sendable.
 * Vehicle error codes are turned into OTAInstallationStatusError cases, and status updates that
 * arrive without a request go to the settable update handler.
 */
package com.galrebex.vocmosdk.business.otastatus

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.api.entities.error.OTAInstallationStatusError
import com.galrebex.vocmosdk.api.entities.error.SDKError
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

internal class OTAInstallationStatusRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(
    carNode = carNode,
    channelSelectorGateway = channelSelector,
    channelTimeoutHandler = channelTimeoutHandler,
    messageComposer = remoteVehicleServicesComposer
), OTAInstallationStatusRepository {

    /**
     * Holds the pending request continuations, keyed by the sent message, until a response or
     * error removes them.
     */
    private val otaInstallationStatusRequestContinuations =
        callbackStorageFactory.create<Continuation<VocmoResult<OTAInstallationStatusMessage, OTAInstallationStatusError>>>()

    override var otaInstallationStatusUpdateHandler: IncomingMessageHandler? = null

    init {
        // Calls the inherited register() once, when the instance is built, before any request can
        // be made.
        register()
    }

    /**
     * Maps a failure to the public error type, with unmatched cases turned into UnknownError.
     */
    private fun toDomainError(vocmoError: VocmoError): OTAInstallationStatusError {
        return when (vocmoError) {
            is VehicleError -> {
                // For example, code 5 gives VehicleIsBusy, and code 9 gives UnknownError("Failed
                // with error code: 9").
                when (vocmoError.code) {
                    INTERNAL_VEHICLE_ERROR -> OTAInstallationStatusError.InternalVehicleError()
                    PROVISIONING_ERROR -> OTAInstallationStatusError.ProvisioningError()
                    WRONG_USAGE_MODE -> OTAInstallationStatusError.WrongUsageMode()
                    VEHICLE_IS_BUSY -> OTAInstallationStatusError.VehicleIsBusy()
                    DATA_SHARING_OFF_ERROR -> OTAInstallationStatusError.DataSharingOff()
                    TIME_NOT_SYNCED -> OTAInstallationStatusError.TimeNotSynced()
                    else -> OTAInstallationStatusError.UnknownError(
                        "Failed with error code: ${
                            vocmoError.code
                        }"
                    )
                }
            }

            else -> OTAInstallationStatusError.UnknownError(vocmoError.message)
        }
    }

    override fun handle(data: DecodedData): Boolean {
        // The base class sees every decoded message first, and its result does not change what
        // this method returns.
        super.handle(data)
        when (data) {
            is DecodedData.OTAInstallationStatusResponse -> {
                // Takes the matching continuation out of storage, so a duplicate response finds
                // null and resumes nothing.
                val continuation = otaInstallationStatusRequestContinuations.remove(data)

                when (val payload = data.payload) {
                    is VocmoResult.Success -> {
                        continuation?.resume(
                            VocmoResult.Success(
                                payload.value
                            )
                        )
                    }

                    is VocmoResult.Failure -> {
                        val error = toDomainError(payload.error)
                        continuation?.resume(VocmoResult.Failure(error))
                    }

                }
            }

            is DecodedData.OTAInstallationStatusUpdate -> {
                // Status updates are not tied to a request and never touch the continuation
                // storage.
                otaInstallationStatusUpdateHandler?.handleIncomingOTAInstallationStatusUpdate(data.payload)
            }

            else -> return false
        }
        // Returns true only for the two OTA status message types, and false for anything else.
        return true
    }

    /**
     * Send failures reported by the base class end here, and the SDK error is wrapped as
     * SharedSDKError.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        val continuation = otaInstallationStatusRequestContinuations.removeSendable(sendable)
        // Null when the request was already answered or was never stored, and then nothing is
        // resumed.
        if (continuation != null) {
            continuation.resume(
                VocmoResult.Failure(
                    OTAInstallationStatusError.SharedSDKError(
                        error = sdkError
                    )
                )
            )
        }
    }

    override suspend fun requestOTAInstallationStatus(): VocmoResult<OTAInstallationStatusMessage, OTAInstallationStatusError> {
        return suspendCancellableCoroutine { continuation ->
            when (val result = remoteVehicleServicesComposer.composeOTAInstallationStatusRequest()) {
                is VocmoResult.Success -> {
                    val message = result.value
                    // Stored before sending, so a response or error that comes back right away can
                    // still find its continuation.
                    otaInstallationStatusRequestContinuations.store(message, continuation)
                    sendUsingTimeout(message, retry = true)
                }
                is VocmoResult.Failure -> {
                    val composeMessageError = result.error
                    // The message could not be built, so nothing is stored or sent and the caller
                    // gets ComposeMessageFailed at once.
                    continuation.resume(VocmoResult.Failure(OTAInstallationStatusError.ComposeMessageFailed()))
                }
            }
        }
    }

    companion object {
        // VehicleErrorCode
        private const val INTERNAL_VEHICLE_ERROR = 2
        private const val PROVISIONING_ERROR = 3
        private const val WRONG_USAGE_MODE = 4
        private const val VEHICLE_IS_BUSY = 5
        private const val DATA_SHARING_OFF_ERROR = 6
        private const val TIME_NOT_SYNCED = 7
    }
}
