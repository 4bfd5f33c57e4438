/*
 * Sends active-entry commands (lock, unlock, trunk, private compartment, closure status) to the
 * car and turns each callback-style reply into the result of a suspend function. A request call
 * suspends, composes a message, stores its continuation keyed by the resulting sendable, and sends
 * it with timeout and retry through the base class. The reply reaches handle, which looks up the
 * stored continuation from the decoded data and resumes it with the payload, after mapping vehicle
 * error codes to ActiveEntryError. Send errors reach onError and resume the caller in the same
 * way. Pushed closure state and car-left-unlocked updates go to the optional incoming handler
 * instead.
 */
package com.galrebex.vocmosdk.business.lockunlock

import com.galrebex.vocmosdk.api.common.convertError
import com.galrebex.vocmosdk.api.common.onSuccess
import com.galrebex.vocmosdk.api.common.onError
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse
import com.galrebex.vocmosdk.api.entities.error.ActiveEntryError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.entities.error.VocmoCommonErrorMapper
import com.galrebex.vocmosdk.api.entities.parameters.ClosureStatusParameters
import com.galrebex.vocmosdk.api.entities.parameters.LockUnlockParameters
import com.galrebex.vocmosdk.api.entities.parameters.PrivateCompartmentUnlockParameters
import com.galrebex.vocmosdk.api.entities.parameters.UnlockTrunkParameters
import com.galrebex.vocmosdk.api.entities.parameters.UnlockVehicleParameters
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

internal class ActiveEntryRepositoryImpl(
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
    ActiveEntryRepository {

    /**
     * Null by default. While it is null, pushed closure state and car-left-unlocked updates are
     * still reported as handled, but they are not delivered anywhere.
     */
    override var incomingClosureStateHandler: IncomingMessageHandler? = null

    init {
        register()
    }

    /**
     * Pending requests hold one continuation per sent message. Each is stored when the message is
     * sent and removed when its reply or send error arrives, so the caller is resumed from one of
     * those paths.
     */
    private val activeEntryContinuations =
        callbackStorageFactory.create<Continuation<VocmoResult<RemoteServiceResponse, ActiveEntryError>>>()

    /**
     * Every request method goes through here. If composing fails, the caller is resumed at once
     * with ComposeMessageFailed and nothing is sent; the underlying compose error is not passed
     * on.
     */
    private fun sendRemoteServiceRequest(
        parameters: LockUnlockParameters,
        continuation: Continuation<VocmoResult<RemoteServiceResponse, ActiveEntryError>>
    ) {
        remoteVehicleServicesComposer.composeLockUnlockRequest(parameters)
            .onSuccess { sendable ->
                activeEntryContinuations.store(sendable, continuation)
                sendUsingTimeout(sendable, retry = true)
            }.onError { vocmoError ->
                continuation.resume(
                    VocmoResult.Failure(ActiveEntryError.ComposeMessageFailed())
                )
            }
    }

    /**
     * Returns true when this repository consumed the message. The base handler runs first and its
     * result is ignored. A LockUnlock reply with no stored continuation is still reported as
     * handled.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)
        if (data is DecodedData.LockUnlock) {
            activeEntryContinuations.remove(data)
                ?.resume(
                    data.payload.convertError { vocmoError ->
                        toDomainError(vocmoError)
                    }
                )
            return true
        }
        if (data is DecodedData.PushedClosureStatus) {
            // These returns leave handle itself. A failed payload is reported
            // as not handled, but a success counts as handled even with no handler set.
            when (val payload = data.payload) {
                is VocmoResult.Success -> {
                    incomingClosureStateHandler?.handleIncomingClosureState(payload.value)
                    return true
                }
                is VocmoResult.Failure -> return false
            }
        }
        // The update is forwarded with its error side mapped, so a failed update still reaches the
        // handler.
        if (data is DecodedData.CarLeftUnlockedUpdate) {
            incomingClosureStateHandler?.handleIncomingCarLeftUnlockedStatusUpdate(
                data.payload.convertError { vocmoError ->
                    toDomainError(vocmoError)
                }
            )
            return true
        }
        return false
    }

    /**
     * Resumes the waiting caller with the SDK error wrapped as SharedSDKError. A sendable with no
     * stored continuation is ignored.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        val continuation =
            activeEntryContinuations.removeSendable(sendable)
                ?: return
        continuation.resume(
            VocmoResult.Failure(ActiveEntryError.SharedSDKError(error = sdkError))
        )
    }

    /**
     * Each request method suspends until handle or onError resumes it. Closure status takes the
     * same lock/unlock path, using the fixed ClosureStatusParameters.
     */
    override suspend fun requestClosureStatus(): VocmoResult<RemoteServiceResponse, ActiveEntryError> =
        suspendCancellableCoroutine { continuation ->
            sendRemoteServiceRequest(ClosureStatusParameters, continuation)
        }

    override suspend fun requestLockVehicle(
        lockUnlockParameters: LockUnlockParameters
    ): VocmoResult<RemoteServiceResponse, ActiveEntryError> =
        suspendCancellableCoroutine { continuation ->
            sendRemoteServiceRequest(lockUnlockParameters, continuation)
        }

    override suspend fun requestUnlockPrivateCompartment(): VocmoResult<RemoteServiceResponse, ActiveEntryError> =
        suspendCancellableCoroutine { continuation ->
            sendRemoteServiceRequest(PrivateCompartmentUnlockParameters, continuation)
        }

    override suspend fun requestUnlockTrunk(): VocmoResult<RemoteServiceResponse, ActiveEntryError> =
        suspendCancellableCoroutine { continuation ->
            sendRemoteServiceRequest(UnlockTrunkParameters, continuation)
        }

    override suspend fun requestUnlockVehicle(): VocmoResult<RemoteServiceResponse, ActiveEntryError> =
        suspendCancellableCoroutine { continuation ->
            sendRemoteServiceRequest(UnlockVehicleParameters, continuation)
        }

    /**
     * Specific codes win over the common mapping: code 499 gives ProvisioningError. A code that
     * neither maps to a specific error nor to a common one gives UnknownError with the code and
     * message, for example "42 error: <message>". An error that is not a VehicleError becomes
     * UnknownError with its message alone.
     */
    private fun toDomainError(vocmoError: VocmoError): ActiveEntryError {
        return (vocmoError as? VehicleError)?.let {
            when (it.code) {
                NOT_ALLOWED -> ActiveEntryError.NotAllowed()
                STEERING_WHEEL_POS_UNKNOWN -> ActiveEntryError.SteeringWheelPositionUnknown()
                LOCK_REQUEST_FAILED_OPEN_DOOR -> ActiveEntryError.OpenDoor()
                INTERNAL_ERROR_CODE -> ActiveEntryError.InternalVehicleError()
                PROVISIONING_ERROR -> ActiveEntryError.ProvisioningError()
                FAS_GENERAL_ERROR_CODE -> ActiveEntryError.FasGeneralError()
                EXPECTED_STATUS_NOT_RECEIVED -> ActiveEntryError.StatusNotReceived()
                // Codes not specific to active entry fall back to the shared error mapping
                else ->
                    VocmoCommonErrorMapper.toVocmoCommonError(it.code)
                        ?.let { commonError ->
                            ActiveEntryError.SharedVocmoCommonError(error = commonError)
                        } ?: ActiveEntryError.UnknownError("${it.code} error: ${vocmoError.message}")
            }
        } ?: ActiveEntryError.UnknownError(vocmoError.message)
    }

    companion object {
        private const val NOT_ALLOWED = 401
        private const val STEERING_WHEEL_POS_UNKNOWN = 2000
        private const val LOCK_REQUEST_FAILED_OPEN_DOOR = 2001
        private const val INTERNAL_ERROR_CODE = 500
        private const val PROVISIONING_ERROR = 499
        private const val FAS_GENERAL_ERROR_CODE = 405
        private const val EXPECTED_STATUS_NOT_RECEIVED = 2002
    }
}
