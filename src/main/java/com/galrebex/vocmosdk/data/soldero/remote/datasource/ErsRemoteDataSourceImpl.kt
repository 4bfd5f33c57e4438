/*
 * Sends engine remote start and status requests to the car and turns the decoded replies into
 * results for the suspended callers. Each request suspends its coroutine, parks the continuation
 * in one of two CallbackStorage instances, then sends the composed message through the
 * ChannelRetryRepository base with timeout and retry. Incoming data arrives in handle, which
 * resumes the matching continuation. Any status payload, whether a reply or an update, is mapped
 * to ErsStatus and pushed to updateHandler. Send failures come back through onError and resume the
 * waiting caller with a shared SDK error.
 */
package com.galrebex.vocmosdk.data.soldero.remote.datasource

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ErsRemoteDataSourceImpl(
    private val remoteToDataMapper: Mapper<ErsStatusMessage, ErsStatus>,
    private val ersErrorMapper: Mapper<VocmoError, SoldeRoError>,
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ErsRemoteDataSource, ChannelRetryRepository(
    carNode,
    channelSelector,
    channelTimeoutHandler,
    remoteVehicleServicesComposer,
) {
    private val tag = getTag()
    /**
     * Kept apart from ersStatusContinuations so that handle and onError can pick the right store
     * for each request kind.
     */
    private val ersContinuations: CallbackStorage<Continuation<VocmoResult<Unit, SoldeRoError>>> = callbackStorageFactory.create()
    private val ersStatusContinuations: CallbackStorage<Continuation<VocmoResult<Unit, SoldeRoError>>> = callbackStorageFactory.create()
    /**
     * A getter, so each use builds a new Failure instead of sharing one error instance.
     */
    private val composeMessageFailedResult
        get() = VocmoResult.Failure(SoldeRoError.ComposeMessageFailed())
    /**
     * Receives mapped statuses from both status replies and status updates; while it is null they
     * are dropped.
     */
    override var updateHandler: ErsRemoteDataSource.UpdateHandler? = null

    init {
        // Called from init, so registration happens once per instance, before either request
        // method can be called.
        register()
    }

    override suspend fun requestErs(parameters: ErsParameters): VocmoResult<Unit, SoldeRoError> = suspendCancellableCoroutine { continuation ->
        when (val composedMessage = remoteVehicleServicesComposer.composeErsRequest(parameters)) {
            is VocmoResult.Success -> {
                // Stored before sending, so a reply or send error that comes back quickly still
                // finds the continuation.
                ersContinuations.store(composedMessage.value, continuation)
                composedMessage.value.sendWithRetry()
            }
            is VocmoResult.Failure -> continuation.resume(composeMessageFailedResult)
        }
    }

    override suspend fun getErsStatus(): VocmoResult<Unit, SoldeRoError> = suspendCancellableCoroutine { continuation ->
        when (val composedMessage = remoteVehicleServicesComposer.composeErsStatusRequest()) {
            is VocmoResult.Success -> {
                // Same ordering as requestErs, but using the status store.
                ersStatusContinuations.store(composedMessage.value, continuation)
                composedMessage.value.sendWithRetry()
            }
            is VocmoResult.Failure -> continuation.resume(composeMessageFailedResult)
        }
    }

    /**
     * Returns true for the three ERS data types it consumes and false for any other type, after
     * the base handling and logging have run.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)
        logHandling(data)
        when (data) {
            is DecodedData.ErsResponse -> {
                // When nothing is stored for this data, remove yields null and the safe call below
                // drops the result.
                val continuation = ersContinuations.remove(data)
                // The success value is rewrapped, and the VocmoError is translated through
                // ersErrorMapper into a SoldeRoError.
                val result: VocmoResult<Unit, SoldeRoError> = when (val payload = data.payload) {
                    is VocmoResult.Success -> VocmoResult.Success(payload.value)
                    is VocmoResult.Failure -> VocmoResult.Failure(payload.error.toDomainError())
                }
                continuation?.resume(result)
                return true
            }
            is DecodedData.ErsStatusUpdate -> {
                // No continuation is resumed here; the status only reaches updateHandler.
                handleErsStatusResponseAndUpdate(data.payload)
                return true
            }
            is DecodedData.ErsStatusResponse -> {
                val result = data.payload.withErsStatusError()
                // A failed status reply notifies no handler, but it still resumes the getErsStatus
                // caller with the error.
                if (result is VocmoResult.Success) {
                    handleErsStatusResponseAndUpdate(result.value)
                }
                data.resumeWithResponse(result)
                return true
            }
            else -> return false
        }
    }

    /**
     * Only the two content types below are matched; a failed send of any other sendable is
     * ignored.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        // The content type tells which kind of request failed
        when (sendable.raw.contentType.value) {
            "1.3.6.1.4.1.37916.3.6.20.0.0.2" -> sendable.removeSendableAndResumeWithError(ersContinuations, sdkError)
            "1.3.6.1.4.1.37916.3.6.20.0.1.2" -> sendable.removeSendableAndResumeWithError(ersStatusContinuations, sdkError)
        }
    }

    /**
     * Both request methods send through this, always with retry enabled in sendUsingTimeout.
     */
    private fun Sendable.sendWithRetry() =
        sendUsingTimeout(this, retry = true)

    private fun handleErsStatusResponseAndUpdate(response: ErsStatusMessage) {
        response.toErsStatusDataModel().let { status ->
            notifyUpdateHandler(status)
        }
    }

    private fun logHandling(data: DecodedData) {
        data.toSignalDescriptor()?.let { logDescriptor ->
            Logger.V(tag, "Received $logDescriptor")
        }
    }

    private fun notifyUpdateHandler(ersStatus: ErsStatus) {
        updateHandler?.handleIncomingErsStatus(ersStatus)
    }

    /**
     * Resumes at most one caller: removeSendable hands back the continuation stored for this
     * sendable, or null, in which case nothing happens.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Sendable.removeSendableAndResumeWithError(
        continuations: CallbackStorage<Continuation<VocmoResult<Unit, SoldeRoError>>>,
        error: SDKError,
    ) = continuations.removeSendable(this)
        ?.resume(
            VocmoResult.Failure(
                SoldeRoError.SharedSDKError(
                    error = error,
                ),
            ),
        )

    /**
     * The ErsStatusMessage is dropped here, because getErsStatus callers receive only Unit or the
     * error.
     */
    private fun DecodedData.resumeWithResponse(
        result: VocmoResult<ErsStatusMessage, SoldeRoError>,
    ) = this.let {
        ersStatusContinuations.remove(it)?.resume(result.withUnitSuccess())
    }

    private fun DecodedData.toSignalDescriptor() =
        when (this) {
            is DecodedData.ErsResponse -> "ENGINE REMOTE START STOP RESPONSE"
            is DecodedData.ErsStatusResponse -> "ENGINE REMOTE START STATUS RESPONSE"
            is DecodedData.ErsStatusUpdate -> "ENGINE REMOTE START STATUS UPDATE"
            else -> null
        }

    private fun VocmoError.toDomainError() =
        ersErrorMapper.map(this)

    private fun VocmoError.toDataError() =
        ersErrorMapper.map(this)

    private fun ErsStatusMessage.toErsStatusDataModel() =
        remoteToDataMapper.map(this)

    /**
     * For example, Failure(e) becomes Failure(ersErrorMapper.map(e)), while Success(msg) keeps msg
     * unchanged.
     */
    private fun VocmoResult<ErsStatusMessage, VocmoError>.withErsStatusError(): VocmoResult<ErsStatusMessage, SoldeRoError> =
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(this.value)
            is VocmoResult.Failure -> VocmoResult.Failure(this.error.toDataError())
        }

    /**
     * value.let { } yields Unit, so Success(msg) becomes Success(Unit); a Failure passes through
     * as it is.
     */
    private fun VocmoResult<ErsStatusMessage, SoldeRoError>.withUnitSuccess(): VocmoResult<Unit, SoldeRoError> =
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(this.value.let { })
            is VocmoResult.Failure -> this
        }
}
