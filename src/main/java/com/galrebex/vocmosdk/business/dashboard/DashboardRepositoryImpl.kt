/*
 * Requests dashboard data from the car and turns decoded replies into SDK results.
 * requestDashboard composes a request, stores the suspended caller's continuation keyed by the
 * outgoing sendable, then sends it through the inherited timeout and retry path. handle takes the
 * continuation matched to a dashboard response and resumes it with the payload, mapping vehicle
 * error codes to DashboardError; onError resumes it with a SharedSDKError instead. Unsolicited
 * updates skip the storage and go to dashboardUpdateHandler.
 */
package com.galrebex.vocmosdk.business.dashboard

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.DashboardMessage
import com.galrebex.vocmosdk.api.entities.error.DashboardError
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

internal class DashboardRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    channelTimeoutHandler: ChannelTimeoutHandler,
) : ChannelRetryRepository(
    carNode,
    channelSelector,
    channelTimeoutHandler,
    remoteVehicleServicesComposer
), DashboardRepository {
    /**
     * Receives dashboard updates that arrive without a request; while null, such updates are
     * dropped but still reported as handled.
     */
    override var dashboardUpdateHandler: IncomingMessageHandler? = null

    /**
     * Pending requestDashboard callers, stored before sending and taken out either by handle on a
     * response or by onError.
     */
    private val dashboardRequestContinuations =
        callbackStorageFactory
            .create<Continuation<VocmoResult<DashboardMessage, DashboardError>>>()

    /**
     * Calls the inherited register during construction, before any request can be made.
     */
    init {
        register()
    }

    /** Maps the protobuf generated errors to the SDK published errors.
     */
    private fun toDomainError(error: VocmoError): DashboardError =
        when (error) {
            is VehicleError -> {
                // Known status codes get dedicated errors; any other code, for example 7 with
                // message "busy", becomes UnknownError("Error: busy. Response Status Code: 7").
                when (error.code) {
                    UNKNOWN_ERROR -> DashboardError.UnknownError()
                    DATA_SHARING_OFF_ERROR -> DashboardError.DataSharingOff()
                    DASHBOARD_DATA_UNAVAILABLE_ERROR -> DashboardError.DashboardNotAvailable()
                    WRONG_CAR_MODE_ERRROR -> DashboardError.WrongCarMode()
                    BUSY_WITH_OTA_UPDATE_ERROR -> DashboardError.OtaModeOngoing()
                    // Any other status code
                    else -> DashboardError.UnknownError("Error: ${error.message}. Response Status Code: ${error.code}")
                }
            }

            else -> {
                DashboardError.UnknownError(error.message)
            }
        }

    @Suppress("LongMethod", "CognitiveComplexMethod")
    override fun handle(data: DecodedData): Boolean {
        // The base class sees every decoded message first; its return value is not used, so the
        // result here depends only on which branch matches.
        super.handle(data)
        when (data) {
            is DecodedData.DashboardResponse -> {
                // Removing the entry means a second response for the same request finds nothing;
                // null when no caller is waiting.
                val continuation = dashboardRequestContinuations.remove(data)

                val response = when (val dashboardMessage = data.payload) {
                    // If it was successful, return the result
                    is VocmoResult.Success ->
                        VocmoResult.Success(dashboardMessage.value)
                    /** If it was non-successful here,
                     * we need to convert the protobuf generated error to SDK errors
                     * that are being published through the SDK.
                     */
                    is VocmoResult.Failure -> {
                        val error = toDomainError(dashboardMessage.error)
                        VocmoResult.Failure(error)
                    }
                }
                // With no waiting caller the response is discarded, yet true is still returned.
                continuation?.resume(response)

                return true
            }
            // If there is a dashboard update without request, handle that message
            is DecodedData.DashboardUpdate -> {
                // Updates are not matched to any stored request; they go straight to the handler
                // if one is set.
                dashboardUpdateHandler?.handleIncomingDashboardUpdate(
                    message = data.payload
                )
                return true
            }
            else -> return false
        }
    }

    override fun onError(
        sendable: Sendable,
        sdkError: SDKError,
    ) {
        // Resumes the caller waiting on this sendable, if any, with the SDK error wrapped as
        // SharedSDKError; nothing happens if a response already removed it.
        dashboardRequestContinuations.removeSendable(sendable)?.resume(
            VocmoResult.Failure(
                DashboardError.SharedSDKError(
                    error = sdkError
                )
            )
        )
    }

    /**
     * Suspends until handle or onError resumes the stored continuation, or returns at once with
     * ComposeMessageFailed when no request can be composed.
     */
    override suspend fun requestDashboard(): VocmoResult<DashboardMessage, DashboardError> =
        suspendCancellableCoroutine { continuation ->
            when (val composeResult = remoteVehicleServicesComposer.composeDashboardRequest()) {
                is VocmoResult.Success -> {
                    val sendable = composeResult.value
                    // Stored before sending so that a reply or error arriving right away can
                    // already find the continuation.
                    dashboardRequestContinuations.store(sendable, continuation)
                    sendUsingTimeout(sendable, retry = true)
                }

                is VocmoResult.Failure -> {
                    // Nothing was stored or sent, so the caller is resumed directly here.
                    continuation.resume(
                        VocmoResult.Failure(
                            DashboardError.ComposeMessageFailed()
                        )
                    )
                }
            }
        }

    companion object {
        private const val UNKNOWN_ERROR = 0
        private const val DATA_SHARING_OFF_ERROR = 1
        private const val DASHBOARD_DATA_UNAVAILABLE_ERROR = 2
        private const val WRONG_CAR_MODE_ERRROR = 3
        private const val BUSY_WITH_OTA_UPDATE_ERROR = 4
    }
}
