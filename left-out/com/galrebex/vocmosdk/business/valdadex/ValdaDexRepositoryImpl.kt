package com.galrebex.vocmosdk.business.valdadex

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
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

internal class ValdaDexRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(
    carNode,
    channelSelector, channelTimeoutHandler, remoteVehicleServicesComposer
), ValdaDexRepository {

    companion object {
        private const val INTERNAL_VEHICLE_ERROR = 0
        private const val PERSISTENCY_ERROR = 1
        private const val INCORRECT_LOCATION_ITEM_ERROR = 2
        private const val DATA_SHARING_OFF_ERROR = 3
        private const val PROVISIONING_ERROR = 4
        private const val SET_RESPONSE_INVALID_TIMER_SETTINGS_ERROR = 5
        private const val TIME_NOT_SYNCED = 6
    }

    /**
     * Receives ValdaDexUpdate payloads from handle; while it is null, updates are consumed and
     * dropped.
     */
    override var valdaDexUpdateHandler: IncomingMessageHandler? = null

    /**
     * Pending get requests, kept apart from set requests because the two resume with different
     * result types.
     */
    private val getRequestContinuations =
        callbackStorageFactory.create<VocmoResult<ValdaDexMessage, ValdaDexError>>()

    /**
     * Pending set requests; on success they resume with a Unit value.
     */
    private val setRequestContinuations =
        callbackStorageFactory.create<VocmoResult<Unit, ValdaDexError>>()


    /**
     * Runs after both storages are initialized, because initializers and init blocks execute in
     * declaration order.
     */
    init {
        register()
    }

    /**
     * Suspends until handle receives a ValdaDexGetResponse or onError reports a failed send. A
     * compose failure resumes at once with ComposeMessageFailed, and the underlying error is
     * discarded.
     */
    override suspend fun requestGetValdaDex(): VocmoResult<ValdaDexMessage, ValdaDexError> =
        suspendCancellableCoroutine { continuation ->
            when (val result =
                remoteVehicleServicesComposer.composeGetValdaDexRequest()) {
                is VocmoResult.Success -> {
                    // Stored before sending, so a reply arriving during the send can find it.
                    getRequestContinuations.store(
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
                                ValdaDexError.ComposeMessageFailed()
                            )
                        )
                    }
                }
            }
        }

    /**
     * Follows the same flow as requestGetValdaDex, but the continuation goes into
     * setRequestContinuations, so only a ValdaDexSetResponse or a send error can resume it.
     */
    override suspend fun requestSetValdaDex(valdaDexMessage: ValdaDexMessage): VocmoResult<Unit, ValdaDexError> =
        suspendCancellableCoroutine { continuation ->
            when (val result =
                remoteVehicleServicesComposer.composeSetValdaDexRequest(
                    valdaDexMessage
                )) {

                is VocmoResult.Success -> {
                    setRequestContinuations.store(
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
                                ValdaDexError.ComposeMessageFailed()
                            )
                        )
                    }
                }
            }
        }

    /**
     * The base handler's result is ignored. True is returned for all three ValdaDex message types,
     * even when no continuation or update handler is waiting.
     */
    override fun handle(data: DecodedData): Boolean {
        super.handle(data)
        return when (data) {
            is DecodedData.ValdaDexGetResponse -> {
                val continuation = getRequestContinuations.remove(data)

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
            is DecodedData.ValdaDexSetResponse -> {
                val continuation = setRequestContinuations.remove(data)

                // Uses the same mapping as the get response, and the Unit success value is passed
                // through unchanged.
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

            is DecodedData.ValdaDexUpdate -> {
                valdaDexUpdateHandler?.handleIncomingValdaDexUpdate(data.payload)
                true
            }

            else -> false
        }

    }

    /**
     * Each request method stores its sendable in only one of the two storages, so checking both
     * covers get and set requests. A storage without an entry yields null and is skipped.
     */
    override fun onError(sendable: Sendable, sdkError: SDKError) {
        val continuation = getRequestContinuations.removeSendable(sendable)
        continuation?.resume(
            VocmoResult.Failure(
                ValdaDexError.SharedSDKError(
                    sdkError = sdkError
                )
            )
        )
        val continuationSet = setRequestContinuations.removeSendable(sendable)
        continuationSet?.resume(
            VocmoResult.Failure(
                ValdaDexError.SharedSDKError(
                    sdkError = sdkError
                )
            )
        )
    }

    /**
     * Only VehicleError is looked up by code. Code 5 gives InvalidTimerSettingsError and code 6
     * gives TimeNotSynced, while code 9 with message "x" becomes UnknownError("Error x. Response
     * Status Code: 9."). Other VocmoError values become UnknownError with their message alone.
     */
    private fun toDomainError(error: VocmoError): ValdaDexError {
        return if (error is VehicleError) {
            val code = error.code

            when (code) {


                INTERNAL_VEHICLE_ERROR -> ValdaDexError.InternalVehicleError()
                PERSISTENCY_ERROR -> ValdaDexError.PersistencyError()
                INCORRECT_LOCATION_ITEM_ERROR -> ValdaDexError.IncorrectLocationItemFormatError()
                DATA_SHARING_OFF_ERROR -> ValdaDexError.DataSharingOff()
                PROVISIONING_ERROR -> ValdaDexError.ProvisioningError()
                SET_RESPONSE_INVALID_TIMER_SETTINGS_ERROR -> ValdaDexError.InvalidTimerSettingsError()
                TIME_NOT_SYNCED -> ValdaDexError.TimeNotSynced()
                else -> ValdaDexError.UnknownError(
                    "Error ${error.message}. Response Status Code: ${error.code}."
                )
            }
        } else {
            ValdaDexError.UnknownError(
                error.message
            )
        }
    }
}
