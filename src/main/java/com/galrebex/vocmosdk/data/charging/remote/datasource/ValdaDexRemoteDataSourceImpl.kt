/*
 * Bridges suspend get and set calls for ValdaDex data to a vehicle channel and back. Each call
 * composes a request, parks the caller's continuation in a per-kind CallbackStorage keyed by that
 * request, and sends it with timeout and retry through the ChannelRetryRepository base. Decoded
 * replies arrive through handle, which resumes the matching continuation with a Unit success or a
 * mapped error. Get responses and unsolicited updates also pass their data to updateHandler.
 * onError picks the pending storage by the failed request's content type and resumes that caller
 * with a shared SDK error.
 */
package com.galrebex.vocmosdk.data.charging.remote.datasource

import com.galrebex.vocmosdk.api.common.convertError
import com.galrebex.vocmosdk.api.common.map
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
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
import com.galrebex.vocmosdk.data.charging.model.ValdaDex
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Get and set failures are mapped by separate mappers, so the same VocmoError can become a
 * different ValdaDexError depending on which request it answers.
 */
internal class ValdaDexRemoteDataSourceImpl(
    private val responseAndUpdateMapper: Mapper<ValdaDexRemoteMessage, ValdaDex>,
    private val getValdaDexErrorMapper: Mapper<VocmoError, ValdaDexError>,
    private val setValdaDexErrorMapper: Mapper<VocmoError, ValdaDexError>,
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(
        carNode,
        channelSelector,
        channelTimeoutHandler,
        remoteVehicleServicesComposer,
    ),
    ValdaDexRemoteDataSource {
    private val tag = getTag()

    /**
     * Continuations of pending get calls wait here until a get response or a send error removes
     * and resumes them; the entry is removed before resuming, so each lookup is consumed once.
     */
    private val getRequestContinuations: CallbackStorage<Continuation<VocmoResult<Unit, ValdaDexError>>> =
        callbackStorageFactory.create()
    private val setRequestContinuations: CallbackStorage<Continuation<VocmoResult<Unit, ValdaDexError>>> =
        callbackStorageFactory.create()

    /**
     * When null, replies still resume their callers, but the decoded data is dropped.
     */
    override var updateHandler: ValdaDexRemoteDataSource.UpdateHandler? = null

    init {
        // Registration runs during construction, so replies can be handled before updateHandler is
        // assigned.
        register()
    }

    /**
     * The success value is only Unit; the fetched data reaches callers through updateHandler.
     */
    override suspend fun getValdaDex(): VocmoResult<Unit, ValdaDexError> =
        suspendCancellableCoroutine { continuation ->
            val result = remoteVehicleServicesComposer.composeGetValdaDexRequest()

            // If composing fails, nothing is sent and the caller gets ComposeMessageFailed; the
            // original compose error is not passed on.
            when (result) {
                is VocmoResult.Success -> {
                    // Storing before sending lets a fast reply find the waiting continuation.
                    getRequestContinuations.store(result.value, continuation)
                    sendWithRetry(result.value)
                }
                is VocmoResult.Failure -> continuation.resume(
                    VocmoResult.Failure(ValdaDexError.ComposeMessageFailed()),
                )
            }
        }

    override fun handle(data: DecodedData): Boolean {
        // The base class sees the data first; its return value is ignored and this method's own
        // result is returned.
        super.handle(data)

        logHandling(data)

        // handle and resume
        return when (data) {
            is DecodedData.ValdaDexGetResponse -> data.payload.withValdaDexError().run {
                // Only successful payloads reach updateHandler, while the waiting getter is
                // resumed for both success and failure.
                if (this is VocmoResult.Success) handleValdaDexResponseAndUpdate(value)
                resumeWithResponse(data, this)
                true
            }

            is DecodedData.ValdaDexUpdate -> data.payload.run {
                // Updates have no waiting caller, so they are only forwarded to updateHandler.
                handleValdaDexResponseAndUpdate(this)
                true
            }

            is DecodedData.ValdaDexSetResponse -> {
                // If no continuation is stored, for example because an error already resumed it,
                // the result is dropped but the data still counts as handled.
                val continuation = setRequestContinuations.remove(data)
                val result = data.payload.convertError { it.toSetValdaDexDomainError() }
                continuation?.resume(result)
                true
            }
            else -> false
        }
    }

    override fun onError(
        sendable: Sendable,
        sdkError: SDKError,
    ) {
        // Other content types are ignored, so no continuation is resumed for them.
        when (sendable.raw.contentType.value) {
            "1.3.6.1.4.1.37916.3.6.21.0.1.2" -> getRequestContinuations
                .removeSendable(sendable)?.resume(
                    VocmoResult.Failure(ValdaDexError.SharedSDKError(error = sdkError)),
                )

            "1.3.6.1.4.1.37916.3.6.21.0.2.2" -> {
                // A set request's failure resumes its setter with the SDK error wrapped in
                // SharedSDKError.
                setRequestContinuations.removeSendable(sendable)?.resume(
                    VocmoResult.Failure(ValdaDexError.SharedSDKError(error = sdkError)),
                )
            }
            else -> Unit
        }
    }

    override suspend fun setValdaDex(valdaDexMessage: ValdaDexMessage): VocmoResult<Unit, ValdaDexError> =
        suspendCancellableCoroutine { continuation ->
            val result = remoteVehicleServicesComposer.composeSetValdaDexRequest(
                valdaDexMessage,
            )

            when (result) {
                is VocmoResult.Success -> {
                    // As with get, the continuation is stored before the request goes out.
                    setRequestContinuations.store(result.value, continuation)
                    sendWithRetry(result.value)
                }
                is VocmoResult.Failure -> continuation.resume(
                    VocmoResult.Failure(ValdaDexError.ComposeMessageFailed()),
                )
            }
        }

    private fun handleValdaDexResponseAndUpdate(responseOrUpdate: ValdaDexRemoteMessage) {
        notifyUpdateHandler(responseOrUpdate.toValdaDexDataModel())
    }

    private fun logHandling(data: DecodedData) {
        data.toSignalDescriptor()?.let {
            Logger.V(tag, "Received $it response")
        }
    }

    private fun notifyUpdateHandler(valdaDex: ValdaDex) {
        updateHandler?.handleIncomingValdaDex(valdaDex)
    }

    /**
     * Get errors are translated with getValdaDexErrorMapper; successes pass through unchanged.
     */
    private fun VocmoResult<ValdaDexRemoteMessage, VocmoError>.withValdaDexError(): VocmoResult<ValdaDexRemoteMessage, ValdaDexError> =
        this.convertError { it.toGetValdaDexDataError() }

    /**
     * Turns any success into a Unit success, since the payload has already gone to updateHandler;
     * failures keep their error.
     */
    private fun VocmoResult<ValdaDexRemoteMessage, ValdaDexError>.withUnitSuccess(): VocmoResult<Unit, ValdaDexError> =
        this.map { VocmoResult.Success(Unit) }

    private fun VocmoError.toGetValdaDexDataError(): ValdaDexError = getValdaDexErrorMapper.map(this)

    private fun VocmoError.toSetValdaDexDomainError(): ValdaDexError = setValdaDexErrorMapper.map(this)

    private fun ValdaDexRemoteMessage.toValdaDexDataModel(): ValdaDex {
        return responseAndUpdateMapper.map(this)
    }

    private fun resumeWithResponse(
        data: DecodedData,
        result: VocmoResult<ValdaDexRemoteMessage, ValdaDexError>,
    ) {
        // Does nothing when no getter is waiting for this data.
        getRequestContinuations.remove(data)?.resume(result.withUnitSuccess())
    }

    private fun sendWithRetry(sendable: Sendable) {
        // Every request from this class is sent with retry enabled.
        sendUsingTimeout(sendable, retry = true)
    }

    /**
     * Used only for logging; any other data kind yields null, so nothing is logged for it.
     */
    private fun DecodedData.toSignalDescriptor(): String? = when (this) {
        is DecodedData.ValdaDexUpdate -> "BATTERY CHARGE TIMER UPDATE"
        is DecodedData.ValdaDexGetResponse -> "BATTERY CHARGE TIMER GET RESPONSE"
        is DecodedData.ValdaDexSetResponse -> "BATTERY CHARGE TIMER SET RESPONSE"
        else -> null
    }
}
