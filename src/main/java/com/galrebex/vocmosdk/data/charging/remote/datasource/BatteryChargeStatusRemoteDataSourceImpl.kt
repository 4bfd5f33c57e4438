/*
 * Requests the car's battery charge status over the channel layer and turns incoming responses and
 * updates into BatteryChargeStatus data. getBatteryChargeStatus composes a request, stores the
 * suspended caller's continuation for that sendable, and sends it with a timeout and retry. Later,
 * handle receives decoded data. A successful response or any update is mapped and pushed to
 * updateHandler, and a response also resumes the waiting caller with success or a mapped error.
 * onError resumes the caller with the SDK error instead, so the data itself reaches clients only
 * through updateHandler.
 */
package com.galrebex.vocmosdk.data.charging.remote.datasource

import com.galrebex.vocmosdk.api.common.map
import com.galrebex.vocmosdk.api.common.onSuccess
import com.galrebex.vocmosdk.api.common.onError
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BatteryChargeStatusRemoteDataSourceImpl(
    private val remoteToDataMapper: Mapper<BatteryChargeStatusMessage, BatteryChargeStatus>,
    private val errorMapper: Mapper<VocmoError, BatteryChargeStatusError>,
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler
) : ChannelRetryRepository(
    carNode = carNode,
    channelSelectorGateway = channelSelector,
    channelTimeoutHandler = channelTimeoutHandler,
    messageComposer = remoteVehicleServicesComposer
),
    BatteryChargeStatusRemoteDataSource {

    private val tag = getTag()

    /**
     * Holds the pending getBatteryChargeStatus callers; an entry is removed and resumed either by
     * a matching response in handle or by onError.
     */
    private val getBatteryChargeStatusRequestContinuations = callbackStorageFactory.create<
        CancellableContinuation<VocmoResult<Unit, BatteryChargeStatusError>>
        >()
    /**
     * Null by default; while it is null, incoming statuses are still mapped but then dropped.
     */
    override var updateHandler: BatteryChargeStatusRemoteDataSource.UpdateHandler? = null

    init {
        // Runs after the property initializers above, because Kotlin executes initializers and
        // init blocks in declaration order.
        register()
    }

    private fun toBatteryChargeStatusDataModel(
        batteryChargeStatusMessage: BatteryChargeStatusMessage
    ): BatteryChargeStatus = remoteToDataMapper.map(batteryChargeStatusMessage)

    /**
     * Shared logic for both receiving status update and status response.
     * The incoming data is transformed to the correct domain entities
     * and passed to the update handler.
     */
    private fun handleBatteryChargeStatusResponseAndUpdate(
        responseOrUpdate: BatteryChargeStatusMessage
    ) {
        val batteryChargeStatus = toBatteryChargeStatusDataModel(responseOrUpdate)
        notifyUpdateHandler(batteryChargeStatus)
    }

    private fun notifyUpdateHandler(batteryChargeStatus: BatteryChargeStatus) {
        updateHandler?.handleIncomingBatteryChargeStatus(batteryChargeStatus)
    }

    private fun logHandling(data: DecodedData) {
        data.toSignalDescriptor()
            ?.also { Logger.V(tag, "Received $it response") }
    }

    /**
     * Labels only the two charge-status variants; any other data gets null and is not logged.
     */
    private fun DecodedData.toSignalDescriptor() = when (this) {
        is DecodedData.BatteryChargeStatusResponse -> "BATTERY CHARGE STATUS RESPONSE"
        is DecodedData.BatteryChargeStatusUpdate -> "BATTERY CHARGE STATUS UPDATE"
        else -> null
    }

    override fun handle(data: DecodedData): Boolean {
        // The base class sees every decoded item first, including ones this method then returns
        // false for.
        super.handle(data)
        logHandling(data)
        return when (data) {
            is DecodedData.BatteryChargeStatusResponse -> {
                // A failed response skips the update handler but still resumes the caller with its
                // mapped error; the handler is notified before the caller resumes.
                data.payload
                    .withBatteryChargeStatusError()
                    .also {
                        if (it is VocmoResult.Success) {
                            handleBatteryChargeStatusResponseAndUpdate(it.value)
                        }
                    }
                    .also { resumeWithResponse(data, it) }
                // Returning true claims the data as handled; unrelated data falls through to
                // false.
                true
            }

            is DecodedData.BatteryChargeStatusUpdate -> {
                // Updates have no waiting caller, so they only reach the update handler.
                data.payload.also { handleBatteryChargeStatusResponseAndUpdate(it) }
                true
            }

            else -> false
        }
    }

    private fun resumeWithResponse(
        data: DecodedData,
        result: VocmoResult<BatteryChargeStatusMessage, BatteryChargeStatusError>
    ) {
        // If no continuation is stored for this data, nothing is resumed, but a successful
        // response has already been passed to the update handler.
        getBatteryChargeStatusRequestContinuations.remove(data)
            ?.resume(result.withUnitSuccess())
    }

    override fun onError(sendable: Sendable, sdkError: SDKError) {
        // Wraps the SDK error as SharedSDKError for the caller stored under the failed sendable;
        // nothing happens if none is pending.
        getBatteryChargeStatusRequestContinuations.removeSendable(sendable)?.resume(
            VocmoResult.Failure(BatteryChargeStatusError.SharedSDKError(error = sdkError))
        )
    }

    /**
     * Drops the message payload, so callers learn only success or failure.
     */
    private fun VocmoResult<BatteryChargeStatusMessage, BatteryChargeStatusError>.withUnitSuccess() =
        map { VocmoResult.Success(Unit) }

    override suspend fun getBatteryChargeStatus(): VocmoResult<Unit, BatteryChargeStatusError> {
        return suspendCancellableCoroutine { cont ->
            remoteVehicleServicesComposer.composeBatteryChargeStatusRequest().onSuccess {
                // Stored before sending so that the continuation is already in place when a
                // response or error comes back.
                getBatteryChargeStatusRequestContinuations.store(it, cont)
                sendUsingTimeout(it, retry = true)
            }.onError {
                // Nothing was stored or sent, so the caller is resumed at once with a compose
                // failure.
                cont.resume(
                    VocmoResult.Failure(
                        BatteryChargeStatusError.ComposeMessageFailed()
                    )
                )
            }
        }
    }

    private fun toDataError(vocmoError: VocmoError): BatteryChargeStatusError =
        errorMapper.map(vocmoError)

    private fun VocmoResult<
        BatteryChargeStatusMessage,
        out VocmoError
        >.withBatteryChargeStatusError(): VocmoResult<
        BatteryChargeStatusMessage,
        BatteryChargeStatusError
        > = when (this) {
        is VocmoResult.Success -> {
            // Rebuilt with the same value only to change the declared error type.
            VocmoResult.Success(value)
        }

        is VocmoResult.Failure -> {
            // Failures are translated into BatteryChargeStatusError through errorMapper.
            VocmoResult.Failure(toDataError(error))
        }
    }
}
