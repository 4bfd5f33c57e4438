/*
 * Asks the car for the parking solveza status over a retrying channel and turns both get-info
 * replies and unsolicited status updates into SolvezaStatus values pushed to updateHandler.
 * getSolvezaStatus stores its suspended continuation against the composed sendable and then sends
 * it. The continuation is later taken out either by handle, when the get-info response arrives, or
 * by onError with the SDK error. Updates never touch the stored continuations and only reach the
 * handler. init calls register on the base class during construction.
 */
package com.galrebex.vocmosdk.data.solveza.remote.datasource

import com.galrebex.vocmosdk.api.common.onSuccess
import com.galrebex.vocmosdk.api.common.onError
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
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
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Parameters without val are only passed on to ChannelRetryRepository or used once to build the
 * continuation storage.
 */
internal class SolvezaStatusRemoteDataSourceImpl(
    private val updateMapper: Mapper<SolvezaUpdateMessage, SolvezaStatus>,
    private val responseMapper: Mapper<SolvezaInfoResponseMessage, SolvezaStatus>,
    private val climateErrorMapper: Mapper<VocmoError, ClimateError>,
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler
) : SolvezaStatusRemoteDataSource,
    ChannelRetryRepository(
        carNode,
        channelSelector,
        channelTimeoutHandler,
        remoteVehicleServicesComposer
    ) {

    private companion object {
        const val FUNCTION_NAME = "SolvezaStatus"
        const val TAG = "VOCMO-CLIMATE-DATA"
    }

    /**
     * While null, mapped statuses are dropped. Because getSolvezaStatus yields only Unit, a caller
     * wanting the data sets this before requesting.
     */
    override var updateHandler: SolvezaStatusRemoteDataSource.UpdateHandler? = null

    /**
     * Holds suspended getSolvezaStatus callers keyed by their request. Entries leave through
     * remove in resumeWithResponse or removeSendable in onError, and the `?.` at both sites skips
     * resuming when no entry is returned.
     */
    private val getClimateStatusRequestContinuations =
        callbackStorageFactory.create<Continuation<VocmoResult<Unit, ClimateError>>>()

    /**
     * Only the two solveza message types get a label; any other type yields null, so logHandling
     * writes nothing for it.
     */
    private fun DecodedData.toSignalDescriptor(): String? = when (this) {
        is DecodedData.ParkingSolvezaStatusUpdate -> "PARKING SOLVEZA STATUS UPDATE"
        is DecodedData.ParkingSolvezaGetInfoResponse -> "GET PARKING SOLVEZA INFO RESPONSE"
        else -> null
    }

    private fun loggerPrint(message: String) {
        Logger.V(TAG, "$FUNCTION_NAME $message")
    }

    init {
        register()
    }

    private fun notifyUpdateHandler(climateStatus: SolvezaStatus) {
        updateHandler?.handleIncomingSolvezaStatus(climateStatus)
    }

    /**
     * If composing fails, the caller resumes at once with ComposeMessageFailed and nothing is
     * stored or sent. Otherwise the continuation is stored before sending, so a reply or error
     * arriving right after the send can find it.
     */
    override suspend fun getSolvezaStatus(): VocmoResult<Unit, ClimateError> = suspendCancellableCoroutine {
        remoteVehicleServicesComposer.composeParkingSolvezaGetInfoRequest()
            .onSuccess { sendable ->
                getClimateStatusRequestContinuations.store(sendable, it)
                sendWithRetry(sendable)
            }
            .onError { _ ->
                it.resume(VocmoResult.Failure(ClimateError.ComposeMessageFailed()))
            }
    }

    /**
     * Every message is handed to the base class first, whatever its type. For a get-info response,
     * the payload's error is converted and a success is mapped and pushed to updateHandler. The
     * waiting caller is then resumed, so the handler always sees the status before the caller
     * wakes. A failed response skips the handler and only resumes the caller.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)
        logHandling(data)
        // Returns true only for the two solveza message types.
        return when (data) {
            is DecodedData.ParkingSolvezaGetInfoResponse -> {
                data.payload
                    .withClimateError()
                    .onSuccess { handleClimateResponse(it) }
                    .let { resumeWithResponse(data, it) }
                true
            }
            is DecodedData.ParkingSolvezaStatusUpdate -> {
                handleClimateUpdate(data.payload)
                true
            }
            else -> false
        }
    }

    /**
     * Resumes the caller stored for this sendable with SharedSDKError wrapping sdkError.
     */
    override fun onError(
        sendable: Sendable,
        sdkError: SDKError
    ) {
        getClimateStatusRequestContinuations.removeSendable(sendable)?.resume(
            VocmoResult.Failure(ClimateError.SharedSDKError(error = sdkError))
        )
    }

    /**
     * Every get-info request goes out with retry enabled.
     */
    private fun sendWithRetry(sendable: Sendable) {
        sendUsingTimeout(sendable, retry = true)
    }

    private fun handleClimateResponse(
        climateResponse: SolvezaInfoResponseMessage
    ) {
        climateResponse.toDataClimateStatus().also {
            notifyUpdateHandler(it)
        }
    }

    private fun handleClimateUpdate(climateStatus: SolvezaUpdateMessage) {
        climateStatus.toDataClimateStatus().also {
            notifyUpdateHandler(it)
        }
    }

    private fun SolvezaInfoResponseMessage.toDataClimateStatus(): SolvezaStatus {
        return responseMapper.map(this)
    }

    private fun SolvezaUpdateMessage.toDataClimateStatus(): SolvezaStatus {
        return updateMapper.map(this)
    }

    /**
     * Keeps a success value untouched and converts only the error, e.g. Failure(e) becomes
     * Failure(climateErrorMapper.map(e)).
     */
    private fun VocmoResult<SolvezaInfoResponseMessage, VocmoError>.withClimateError(): VocmoResult<SolvezaInfoResponseMessage, ClimateError> =
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(value)
            is VocmoResult.Failure -> VocmoResult.Failure(error.toDataError())
        }

    private fun VocmoError.toDataError() = climateErrorMapper.map(this)

    /**
     * The payload is dropped because it has already gone to updateHandler. A Failure is returned
     * as is, since its error type already matches.
     */
    private fun VocmoResult<SolvezaInfoResponseMessage, ClimateError>.withUnitSuccess(): VocmoResult<Unit, ClimateError> =
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(Unit)
            is VocmoResult.Failure -> this
        }

    private fun resumeWithResponse(
        data: DecodedData,
        result: VocmoResult<SolvezaInfoResponseMessage, ClimateError>
    ) {
        getClimateStatusRequestContinuations
            .remove(data)
            ?.resume(result.withUnitSuccess())
    }

    /**
     * Every labelled message is logged as a response, e.g. "SolvezaStatus Received PARKING SOLVEZA
     * STATUS UPDATE response" under tag VOCMO-CLIMATE-DATA.
     */
    private fun logHandling(data: DecodedData) {
        data.toSignalDescriptor()?.let { loggerPrint(message = "Received $it response") }
    }
}
