/*
 * Sends location and signaling requests on the car channel and suspends the caller until the
 * matching reply is decoded. Each request composes a message, stores the coroutine continuation in
 * its own callback storage, then sends the message. handle removes and resumes the continuation
 * when a LocationResponse or HonkAndFlashResponse arrives. Location failures are translated into
 * LocationError subtypes, while signaling replies pass through unchanged, and LocationUpdate
 * messages go straight to incomingMessageHandler.
 */
package com.galrebex.vocmosdk.business.carlocator

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.error.LocationError
import com.galrebex.vocmosdk.api.entities.parameters.LocationParameters
import com.galrebex.vocmosdk.api.entities.parameters.SignalingParameters
import com.galrebex.vocmosdk.business.ChannelRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.message.entities.LocationType
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class CarLocatorRepositoryImpl internal constructor(
    private val messageComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
) : ChannelRepository(carNode, channelSelector),
    CarLocatorRepository {

    /**
     * Kept apart from signalingContinuations because each storage is typed to its own result type.
     */
    private val locationContinuations = callbackStorageFactory
        .create<Continuation<VocmoResult<Location, LocationError>>>()

    private val signalingContinuations = callbackStorageFactory
        .create<Continuation<VocmoResult<Unit, VocmoError>>>()

    override var incomingMessageHandler: IncomingMessageHandler? = null

    init {
        register()
    }

    /**
     * Used when composing a location request fails; the composer's own error is dropped, so
     * callers see only ComposeMessageFailed.
     */
    private fun getComposeMessageFailedResult(): VocmoResult.Failure<LocationError.ComposeMessageFailed> =
        VocmoResult.Failure(LocationError.ComposeMessageFailed())

    /**
     * A VehicleError with code 1 to 4 becomes the named subtype (code 3 gives ProvisioningError),
     * any other code goes through toUnknownError, and a non-VehicleError becomes UnknownError with
     * only its message.
     */
    private fun toDomainError(error: VocmoError): LocationError {
        return when (error) {
            is VehicleError -> {
                when (error.code) {
                    DATA_SHARING_OFF -> LocationError.DataSharingOff()
                    WRONG_USAGE_MODE -> LocationError.WrongUsageMode()
                    PROVISIONING_ERROR -> LocationError.ProvisioningError()
                    LOCATION_NOT_AVAILABLE -> LocationError.LocationNotAvailable()
                    else -> toUnknownError(error)
                }
            }
            else -> LocationError.UnknownError(error.message)
        }
    }

    /**
     * Keeps the code in the text: code 9 with message "timeout" gives "9 error: timeout".
     */
    private fun toUnknownError(error: VehicleError) =
        LocationError.UnknownError("${error.code} error: ${error.message}")

    override fun handle(data: DecodedData): Boolean {
        return when (data) {
            is DecodedData.LocationResponse -> {
                // A reply with no stored continuation yields null; nothing is resumed, but true is
                // still returned.
                val callback = locationContinuations.remove(data)
                val result = when (val payload = data.payload) {
                    is VocmoResult.Success -> VocmoResult.Success(payload.value)
                    is VocmoResult.Failure -> VocmoResult.Failure(toDomainError(payload.error))
                }
                callback?.resume(result)
                true
            }
            is DecodedData.LocationUpdate -> {
                incomingMessageHandler?.handleIncomingLocation(data.payload)
                true
            }
            is DecodedData.HonkAndFlashResponse -> {
                val callback = signalingContinuations.remove(data)
                // Signaling replies are resumed exactly as decoded, with no error translation.
                callback?.resume(data.payload)
                true
            }
            else -> false
        }
    }

    override suspend fun requestLocation(): VocmoResult<Location, LocationError> {
        // Suspends cancellably, whereas requestVehicleSignaling uses suspendCoroutine. Every
        // location request is composed with LocationType.NORMAL.
        return suspendCancellableCoroutine { continuation ->
            when (
                val message = messageComposer.composeCarLocatorRequest(
                    LocationParameters(
                        LocationType.NORMAL
                    )
                )
            ) {
                is VocmoResult.Success -> {
                    // The continuation is stored before sending, so it already exists when the
                    // reply arrives.
                    locationContinuations.store(message.value, continuation)
                    send(message.value)
                }
                is VocmoResult.Failure -> {
                    continuation.resume(getComposeMessageFailedResult())
                }
            }
        }
    }

    override suspend fun requestVehicleSignaling(
        signalingParameters: SignalingParameters
    ): VocmoResult<Unit, VocmoError> {
        // Uses the SignalingParameters overload of composeCarLocatorRequest; on a compose failure
        // it returns the composer's own error rather than a fixed one.
        return suspendCoroutine { continuation ->
            when (
                val message = messageComposer.composeCarLocatorRequest(signalingParameters)
            ) {
                is VocmoResult.Success -> {
                    signalingContinuations.store(message.value, continuation)
                    send(message.value)
                }
                is VocmoResult.Failure -> continuation.resume(VocmoResult.Failure(message.error))
            }
        }
    }

    companion object {
        private const val DATA_SHARING_OFF = 1
        private const val WRONG_USAGE_MODE = 2
        private const val PROVISIONING_ERROR = 3
        private const val LOCATION_NOT_AVAILABLE = 4
    }
}
