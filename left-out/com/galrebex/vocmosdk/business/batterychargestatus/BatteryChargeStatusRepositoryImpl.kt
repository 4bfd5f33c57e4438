/*
 * Requests the car's battery charge status and routes the decoded replies back to the suspended
 * caller. requestBatteryChargeStatus composes a request, stores the caller's continuation under
 * the resulting sendable, then sends it with timeout retry. handle later removes that continuation
 * and resumes it for a response, while onError resumes it with a shared SDK error instead.
 * Unsolicited status updates skip the storage and go to the settable update handler.
 */
package com.galrebex.vocmosdk.business.batterychargestatus

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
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
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BatteryChargeStatusRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(
    carNode,
    channelSelector, channelTimeoutHandler, remoteVehicleServicesComposer
), BatteryChargeStatusRepository {
    /**
     * Receives unsolicited status updates from handle; while it is null, updates are still
     * consumed and dropped.
     */
    override var batteryChargeStatusUpdateHandler: IncomingMessageHandler? = null

    /**
     * Pending request continuations, taken out either by handle on a response or by onError on a
     * send failure; a lookup that returns null is skipped.
     */
    private val chargeStatusRequestContinuations =
        callbackStorageFactory.create<VocmoResult<BatteryChargeStatusMessage, BatteryChargeStatusError>>()

    companion object {
        private const val INTERNAL_VEHICLE_ERROR = 0
        private const val ALL_DATA_NOT_AVAILABLE_ERROR = 1
        private const val PROVISIONING_ERROR = 2
        private const val DATA_SHARING_OFF_ERROR = 3
    }

    /**
     * The property initializers above run before this block, so the continuation storage already
     * exists when register() is called.
     */
    init {
        register()
    }

    /**
     * Suspends until handle or onError resumes the continuation. If composing fails, it resumes at
     * once with ComposeMessageFailed, because the when on the compose error has only an else
     * branch and the underlying error is discarded.
     */
    override suspend fun requestBatteryChargeStatus(): VocmoResult<BatteryChargeStatusMessage, BatteryChargeStatusError> =
        suspendCancellableCoroutine { continuation ->
            when (val result = remoteVehicleServicesComposer.composeBatteryChargeStatusRequest()) {
                is VocmoResult.Success -> {
                    // The continuation is stored before sending, so a reply arriving during the
                    // send can already find it.
                    chargeStatusRequestContinuations.store(
                        sendable = result.value,
                        callback = continuation
                    )
                    sendUsingTimeout(
                        sendable = result.value,
                        retryOnTimeout = true
                    )
                }

                is VocmoResult.Failure -> {
                    // handle composing message failure
                    when (result.error) {
                        else -> continuation.resume(
                            VocmoResult.Failure(
                                BatteryChargeStatusError.ComposeMessageFailed()
                            )
                        )
                    }
                }
            }
        }

    /**
     * The base handler runs first, but its return value is ignored. True is returned for both
     * battery charge status types, even when nothing is waiting for them.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)
        return when (data) {
            is DecodedData.BatteryChargeStatusResponse -> {
                val continuation = chargeStatusRequestContinuations.remove(data)

                val result = when (val result = data.payload) {
                    is VocmoResult.Success -> VocmoResult.Success(result.value)
                    is VocmoResult.Failure -> {
                        val error = result.error

                        VocmoResult.Failure(toDomainError(error))
                    }
                }

                continuation?.resume(result)

                true
            }

            is DecodedData.BatteryChargeStatusUpdate -> {
                batteryChargeStatusUpdateHandler?.handleIncomingBatteryChargeStatusUpdate(data.payload)
                true
            }

            else -> false
        }
    }

    /**
     * If no continuation is stored for this sendable, nothing is resumed.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        val continuation = chargeStatusRequestContinuations.removeSendable(sendable)
        continuation?.resume(
            VocmoResult.Failure(
                BatteryChargeStatusError.SharedSDKError(
                    sdkError = sdkError
                )
            )
        )
    }

    /**
     * Only VehicleError is looked up by code. For example, code 3 gives DataSharingOff, while code
     * 9 with message "x" gives UnknownError("Error: x. Response Status Code: 9."). Any other
     * VocmoError becomes UnknownError with its message alone.
     */
    private fun toDomainError(error: VocmoError): BatteryChargeStatusError {
        return if (error is VehicleError) {
            val code = error.code

            when (code) {
                INTERNAL_VEHICLE_ERROR -> BatteryChargeStatusError.InternalVehicleError()
                ALL_DATA_NOT_AVAILABLE_ERROR -> BatteryChargeStatusError.AllDataNotAvailable()
                PROVISIONING_ERROR -> BatteryChargeStatusError.ProvisioningError()
                DATA_SHARING_OFF_ERROR -> BatteryChargeStatusError.DataSharingOff()
                else -> BatteryChargeStatusError.UnknownError(
                    "Error: ${error.message}. Response Status Code: ${error.code}."
                )
            }
        } else {
            BatteryChargeStatusError.UnknownError(
                error.message
            )
        }
    }
}
