/*
 * Requests the parking solveza timer list from the car and delivers every timer list it receives,
 * whether replied or pushed, to updateHandler after mapping it. getSolvezaTimerList parks the
 * caller's continuation in storage keyed by the composed request and sends that request with
 * retry. handle resumes the caller on the matching response, and onError resumes it with the SDK
 * error. Both message kinds go through the same timerListMapper and handler, so a reply and an
 * update look alike downstream.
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
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only the two mappers and the composer are kept as fields; the remaining parameters feed the base
 * class or the one-off storage creation.
 */
internal class SolvezaTimerListRemoteDataSourceImpl(
    private val timerListMapper: Mapper<SolvezaTimerListMessage, SolvezaTimerList>,
    private val climateErrorMapper: Mapper<VocmoError, ClimateError>,
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler
) : SolvezaTimerListRemoteDataSource,
    ChannelRetryRepository(
        carNode,
        channelSelector,
        channelTimeoutHandler,
        remoteVehicleServicesComposer
    ) {

    private companion object {
        const val FUNCTION_NAME = "SolvezaTimerList"
        const val TAG = "VOCMO-CLIMATE-DATA"
    }

    /**
     * A null handler means received timer lists are mapped and then discarded.
     */
    override var updateHandler: SolvezaTimerListRemoteDataSource.UpdateHandler? = null

    /**
     * Callers waiting in getTimerListRequestContinuations leave by remove(data) on a response or
     * removeSendable on a send error.
     */
    private val getTimerListRequestContinuations =
        callbackStorageFactory.create<Continuation<VocmoResult<Unit, ClimateError>>>()

    /**
     * Gives a log label to the get-timer-list response and the timer-list update only; other types
     * map to null and are not logged.
     */
    private fun DecodedData.toSignalDescriptor(): String? = when (this) {
        is DecodedData.ParkingSolvezaGetTimerListResponse -> "PARKING SOLVEZA GET TIMER LIST RESPONSE"
        is DecodedData.ParkingSolvezaTimerListUpdate -> "PARKING SOLVEZA TIMER LIST UPDATE"
        else -> null
    }

    private fun loggerPrint(message: String) {
        Logger.V(TAG, "$FUNCTION_NAME $message")
    }

    init {
        register()
    }

    private fun notifyUpdateHandler(timerList: SolvezaTimerList) {
        updateHandler?.handleIncomingSolvezaTimerList(timerList)
    }

    /**
     * Storing happens before sendWithRetry so the entry exists by the time any reply is handled. A
     * compose failure resumes immediately with ComposeMessageFailed without sending anything.
     */
    override suspend fun getSolvezaTimerList(): VocmoResult<Unit, ClimateError> = suspendCancellableCoroutine {
        remoteVehicleServicesComposer.composeParkingSolvezaGetTimerListRequest()
            .onSuccess { sendable ->
                getTimerListRequestContinuations.store(sendable, it)
                sendWithRetry(sendable)
            }
            .onError { _ ->
                it.resume(VocmoResult.Failure(ClimateError.ComposeMessageFailed()))
            }
    }

    /**
     * Every message reaches the base class first. A get-timer-list response notifies the handler
     * on success and then resumes the waiting caller with Unit or the mapped error. An update only
     * notifies the handler.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)
        logHandling(data)
        return when (data) {
            is DecodedData.ParkingSolvezaGetTimerListResponse -> {
                data.payload
                    .withClimateError()
                    .onSuccess { handleTimerListUpdate(it) }
                    .let { resumeWithResponse(data, it) }
                true
            }
            is DecodedData.ParkingSolvezaTimerListUpdate -> {
                handleTimerListUpdate(data.payload)
                true
            }
            else -> false
        }
    }

    /**
     * Wraps sdkError in SharedSDKError for the caller stored under this sendable, if one is
     * stored.
     */
    override fun onError(
        sendable: Sendable,
        sdkError: SDKError
    ) {
        getTimerListRequestContinuations.removeSendable(sendable)?.resume(
            VocmoResult.Failure(ClimateError.SharedSDKError(error = sdkError))
        )
    }

    private fun sendWithRetry(sendable: Sendable) {
        sendUsingTimeout(sendable, retry = true)
    }

    /**
     * Used for both the get response and the pushed update, so each path maps and notifies in the
     * same way.
     */
    private fun handleTimerListUpdate(timerList: SolvezaTimerListMessage) =
        timerList.toDataTimerList().run { notifyUpdateHandler(this) }

    private fun SolvezaTimerListMessage.toDataTimerList() = timerListMapper.map(this)

    /**
     * Leaves a success value untouched and maps a failure's VocmoError to ClimateError through
     * climateErrorMapper.
     */
    private fun VocmoResult<SolvezaTimerListMessage, VocmoError>.withClimateError(): VocmoResult<SolvezaTimerListMessage, ClimateError> =
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(value)
            is VocmoResult.Failure -> VocmoResult.Failure(error.toDataError())
        }

    private fun VocmoError.toDataError() = climateErrorMapper.map(this)

    /**
     * Success(list) becomes Success(Unit) because the list has already been handed to
     * updateHandler. A Failure keeps its ClimateError unchanged.
     */
    private fun VocmoResult<SolvezaTimerListMessage, ClimateError>.withUnitSuccess(): VocmoResult<Unit, ClimateError> =
        when (this) {
            is VocmoResult.Success -> VocmoResult.Success(Unit)
            is VocmoResult.Failure -> this
        }

    /**
     * Looks up the pending caller by the decoded response and resumes it with the Unit-stripped
     * result. If remove yields nothing, the result is dropped.
     */
    private fun resumeWithResponse(
        data: DecodedData,
        result: VocmoResult<SolvezaTimerListMessage, ClimateError>
    ) {
        getTimerListRequestContinuations
            .remove(data)
            ?.resume(result.withUnitSuccess())
    }

    private fun logHandling(data: DecodedData) {
        data.toSignalDescriptor()?.let { loggerPrint(message = "Received $it response") }
    }
}
