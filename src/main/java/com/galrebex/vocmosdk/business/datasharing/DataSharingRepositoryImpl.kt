/*
 * Requests the data sharing status from the car and delivers the decoded reply to the suspended
 * caller. requestDataSharing composes the request, stores the caller's continuation keyed by the
 * sendable, and sends it through the inherited timeout and retry path. handle removes the
 * continuation matched to a response and resumes it, converting vehicle errors to
 * DataSharingStatusError, while onError resumes it with a SharedSDKError. Updates that arrive
 * without a request go to dataSharingUpdateHandler.
 */
package com.galrebex.vocmosdk.business.datasharing

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.api.entities.error.DataSharingStatusError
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DataSharingRepositoryImpl(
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
), DataSharingRepository {
    /**
     * Receives unsolicited data sharing updates; when null, those updates are dropped but handle
     * still returns true.
     */
    override var dataSharingUpdateHandler: IncomingMessageHandler? = null

    /**
     * Pending requestDataSharing callers; an entry is added before sending and removed by either a
     * matching response or onError.
     */
    private val dataSharingRequestContinuations =
        callbackStorageFactory
            .create<Continuation<VocmoResult<DataSharingMessage, DataSharingStatusError>>>()

    /**
     * Calls the inherited register while the object is being built, before any request can be
     * sent.
     */
    init {
        register()
    }

    @Suppress("ForbiddenComment")
    /** Maps the protobuf generated errors to the SDK published errors.
     */
    private fun toDomainError(error: VocmoError): DataSharingStatusError =
        when (error) {
            is VehicleError -> {
                // Only code 1 has its own error; code 0 and every unlisted code, for example 5,
                // produce UnknownError("Unknown error. Response Status Code: 5") with the code in
                // the text.
                when (error.code) {
                    UNKNOWN_ERROR -> {
                        DataSharingStatusError.UnknownError(
                            "Unknown error. Response Status Code: ${error.code}"
                        )
                    }

                    ALL_DATA_NOT_AVAILABLE_ERROR -> {
                        DataSharingStatusError.AllDataNotAvailableError()
                    }
                    else -> {
                        DataSharingStatusError.UnknownError(
                            "Unknown error. Response Status Code: ${error.code}"
                        )
                    }
                }
            }
            else -> DataSharingStatusError.UnknownError(error.message)
        }

    @Suppress("LongMethod")
    override fun handle(data: DecodedData): Boolean {
        // The base class sees each decoded message first; its result is not used, so the value
        // returned here depends only on the matched branch.
        super.handle(data)
        when (data) {
            is DecodedData.DataSharingResponse -> {
                // Taking the entry out means a repeated response finds no caller; null when none
                // is waiting.
                val continuation = dataSharingRequestContinuations.remove(data)

                val response = when (val dataSharingMessage = data.payload) {
                    // If it was successful, return the result
                    is VocmoResult.Success ->
                        VocmoResult.Success(dataSharingMessage.value)
                    /** If it was non-successful here,
                     * we need to convert the protobuf generated error to SDK errors
                     * that are being published through the SDK.
                     */
                    is VocmoResult.Failure -> {
                        val error = toDomainError(dataSharingMessage.error)
                        VocmoResult.Failure(error)
                    }
                }
                // An unmatched response is discarded but still counted as handled.
                continuation?.resume(response)

                return true
            }

            /** If there is data sharing update without request, handle that message */
            is DecodedData.DataSharingUpdate -> {
                // Not tied to any stored request, so it goes straight to the handler when one is
                // set.
                dataSharingUpdateHandler?.handleIncomingDataSharingUpdate(
                    message = data.payload
                )
                return true
            }

            else -> return false
        }
    }

    override fun onError(sendable: Sendable, sdkError: SDKError) {
        // Resumes the waiting caller, if still stored, with the SDK error wrapped as
        // SharedSDKError; a no-op once a response has removed it.
        dataSharingRequestContinuations.removeSendable(sendable)?.resume(
            VocmoResult.Failure(
                DataSharingStatusError.SharedSDKError(
                    error = sdkError
                )
            )
        )
    }

    /**
     * Suspends until handle or onError resumes the stored continuation; if composing fails,
     * returns ComposeMessageFailed without sending.
     */
    override suspend fun requestDataSharing(): VocmoResult<DataSharingMessage, DataSharingStatusError> =
        suspendCancellableCoroutine { continuation ->
            when (val composeResult = remoteVehicleServicesComposer.composeDataSharingRequest()) {
                is VocmoResult.Success -> {
                    val sendable = composeResult.value
                    // Stored before sending so that an immediate reply or error can already find
                    // it.
                    dataSharingRequestContinuations.store(sendable, continuation)
                    sendUsingTimeout(sendable, retry = true)
                }

                is VocmoResult.Failure -> {
                    // Nothing was stored, so the caller is resumed here directly.
                    continuation.resume(
                        VocmoResult.Failure(
                            DataSharingStatusError.ComposeMessageFailed()
                        )
                    )
                }
            }
        }

    companion object {
        private const val UNKNOWN_ERROR = 0
        private const val ALL_DATA_NOT_AVAILABLE_ERROR = 1
    }
}
