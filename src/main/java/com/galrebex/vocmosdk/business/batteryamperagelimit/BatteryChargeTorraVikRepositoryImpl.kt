/*
 * Turns get and set calls for the battery charge limit into suspending requests. Each call
 * composes a message, stores the caller's continuation in a callback store keyed by the Sendable,
 * and sends the message with retry through the inherited timeout sender. handle matches each
 * decoded response back to the waiting continuation and maps error payloads with the get-specific
 * or set-specific mapper. Unsolicited updates go to incomingMessageHandler. onError resumes the
 * caller that owns a failed Sendable with a shared SDK error.
 */
package com.galrebex.vocmosdk.business.batteryamperagelimit

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.BatteryChargeTorraVikMessage
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeTorraVikError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.Sendable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BatteryChargeTorraVikRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    private val getBatteryChargeTorraVikErrorMapper: Mapper<VocmoError, BatteryChargeTorraVikError>,
    private val setBatteryChargeTorraVikErrorMapper: Mapper<VocmoError, BatteryChargeTorraVikError>,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : BatteryChargeTorraVikRepository, ChannelRetryRepository(
    carNode,
    channelSelector,
    channelTimeoutHandler,
    remoteVehicleServicesComposer
) {

    /**
     * Only BatteryChargeTorraVikUpdate payloads reach this handler; while it is null, updates are
     * dropped, but handle still reports them as handled.
     */
    override var incomingMessageHandler: IncomingMessageHandler? = null

    /**
     * Holds waiting get callers keyed by their Sendable. It is separate from the set store, so a
     * get response can only resume a get caller. Entries leave through handle (by the decoded
     * response) or onError (by the Sendable).
     */
    private val getLimitRequestContinuations =
        callbackStorageFactory.create<
            Continuation<
                VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError>
                >?
            >()

    /**
     * Holds waiting set callers, kept apart from the get store for the same reason.
     */
    private val setLimitRequestContinuations =
        callbackStorageFactory.create<
            Continuation<
                VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError>
                >?
            >()

    /**
     * register() is called once, from the constructor, before any request can be sent.
     */
    init {
        register()
    }

    /**
     * Both request paths report a compose failure with this same error, whatever the composer
     * returned.
     */
    private fun getComposeMessageFailedResult() =
        VocmoResult.Failure(BatteryChargeTorraVikError.ComposeMessageFailed())

    override suspend fun requestGetBatteryChargeTorraVik(): VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError> =
        suspendCancellableCoroutine { continuation ->
            val requestResult = remoteVehicleServicesComposer.composeGetBatteryChargeTorraVikRequest()

            if (requestResult is VocmoResult.Success) {
                val sendable = requestResult.value

                // The continuation is stored before sending, so that a response or error handled
                // for this Sendable can find its caller.
                getLimitRequestContinuations.store(sendable, continuation)
                sendWithRetry(sendable)
            }

            // On a compose failure the caller resumes immediately with ComposeMessageFailed; the
            // composer's own error is not passed on, and nothing is sent.
            if (requestResult is VocmoResult.Failure) {
                requestResult.error
                continuation.resume(getComposeMessageFailedResult())
            }
        }

    override suspend fun requestSetBatteryChargeTorraVik(
        limit: Int
    ): VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError> =
        suspendCancellableCoroutine { continuation ->
            val requestResult =
                remoteVehicleServicesComposer.composeSetBatteryChargeTorraVikRequest(
                    limit
                )

            // Follows the same store-then-send flow as the get request, except that the composed
            // message carries the requested limit.
            if (requestResult is VocmoResult.Success) {
                val sendable = requestResult.value

                setLimitRequestContinuations.store(sendable, continuation)
                sendWithRetry(sendable)
            }

            if (requestResult is VocmoResult.Failure) {
                requestResult.error
                continuation.resume(getComposeMessageFailedResult())
            }
        }

    /**
     * Both requests go through here with retry enabled; the timeout and retry behaviour is
     * inherited from ChannelRetryRepository.
     */
    private fun sendWithRetry(sendable: Sendable) {
        sendUsingTimeout(
            sendable = sendable,
            retry = true
        )
    }

    private fun toGetBatteryChargeTorraVikDomainError(error: VocmoError) =
        getBatteryChargeTorraVikErrorMapper.map(error)

    private fun toSetBatteryChargeTorraVikDomainError(error: VocmoError) =
        setBatteryChargeTorraVikErrorMapper.map(error)

    /**
     * Returns true for the three battery charge message types and false for any other type. The
     * base handle runs first for every message, and its result is ignored.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)

        when (data) {
            is DecodedData.BatteryChargeTorraVikGetResponse -> {
                // remove yields null when no caller is waiting, for example after onError has
                // already removed the entry. In that case the result is built and then dropped.
                val continuation = getLimitRequestContinuations.remove(data)
                // A success passes the message through unchanged; a failure is converted with the
                // get mapper.
                val result: VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError> =
                    when (val payload = data.payload) {
                        is VocmoResult.Success -> VocmoResult.Success(payload.value)
                        is VocmoResult.Failure ->
                            VocmoResult.Failure(toGetBatteryChargeTorraVikDomainError(payload.error))
                    }
                continuation?.resume(result)
            }

            is DecodedData.BatteryChargeTorraVikSetResponse -> {
                val continuation = setLimitRequestContinuations.remove(data)
                // Same as the get branch, but a failure is converted with the set mapper.
                val result: VocmoResult<BatteryChargeTorraVikMessage, BatteryChargeTorraVikError> =
                    when (val payload = data.payload) {
                        is VocmoResult.Success -> VocmoResult.Success(payload.value)
                        is VocmoResult.Failure ->
                            VocmoResult.Failure(toSetBatteryChargeTorraVikDomainError(payload.error))
                    }
                continuation?.resume(result)
            }

            is DecodedData.BatteryChargeTorraVikUpdate -> {
                // Updates are not tied to any request, so no stored continuation is touched.
                incomingMessageHandler?.handleIncomingBatteryChargeTorraVikUpdate(data.payload)
            }

            else -> return false
        }

        return true
    }

    /**
     * The failed Sendable sits in at most one store; checking both is harmless because
     * removeSendable returns null for the store that does not hold it.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        val continuationStores = listOf(
            getLimitRequestContinuations,
            setLimitRequestContinuations
        )

        for (continuationStore in continuationStores) {
            continuationStore
                .removeSendable(sendable)
                ?.resume(
                    VocmoResult.Failure(
                        BatteryChargeTorraVikError.SharedSDKError(
                            error = sdkError
                        )
                    )
                )
        }
    }
}
