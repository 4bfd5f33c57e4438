/*
 * Sends pre-cleaning commands and status queries to the car, and fetches outside air quality over
 * HTTP. For a car request, the composer builds a Sendable, the suspended caller's continuation is
 * stored under it, and the message goes out through the retrying channel base class. The caller
 * resumes either in handle, when a matching decoded response arrives, or in onError, when sending
 * fails. Vehicle error codes are mapped to PreCleaningError variants. Unsolicited status and lock
 * updates go to incomingPreCleaningStatusHandler. Outside air quality comes from AirQualityGateway
 * as a JSON string, and its aqi and pm25 values are parsed into Concentration.
 */
package com.galrebex.vocmosdk.business.precleaning

import com.galrebex.vocmosdk.api.common.getOrNull
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Concentration
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.OutsideConcentration
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError
import com.galrebex.vocmosdk.api.entities.error.SDKError
import com.galrebex.vocmosdk.api.entities.parameters.PreCleaningParameters
import com.galrebex.vocmosdk.business.ChannelRetryRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.message.entities.VehicleError
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityGateway
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime

/**
 * Acts as both the car-facing repository and a ChannelRetryRepository, so sending, timeouts and
 * retries come from the base class, and replies and failures come back through handle and onError.
 */
internal class PreCleaningRepositoryImpl(
    private val remoteVehicleServicesComposer: RemoteVehicleServicesComposer,
    channelSelector: ChannelSelectorGateway,
    callbackStorageFactory: CallbackStorage.Factory,
    carNode: ChannelNode.Car,
    private val airQualityGateway: AirQualityGateway,
    channelTimeoutHandler: ChannelTimeoutHandler
) : PreCleaningRepository, ChannelRetryRepository(
    carNode = carNode,
    channelSelectorGateway = channelSelector,
    channelTimeoutHandler = channelTimeoutHandler,
    messageComposer = remoteVehicleServicesComposer,
) {

    /**
     * Pending requestPreCleaning callers, keyed by their Sendable; each entry is removed exactly
     * once, by handle or by onError, before it is resumed.
     */
    private val callbackStorage: CallbackStorage<Continuation<VocmoResult<Unit, PreCleaningError>>> =
        callbackStorageFactory.create()
    /**
     * Pending requestPreCleaningStatus callers, kept apart from the command callers because their
     * results carry a PreCleaningStatus instead of Unit.
     */
    private val statusCallbackStorage: CallbackStorage<Continuation<VocmoResult<PreCleaningStatus, PreCleaningError>>> =
        callbackStorageFactory.create()
    /**
     * When null, incoming updates are still reported as handled but are dropped.
     */
    override var incomingPreCleaningStatusHandler: IncomingMessageHandler? = null

    init {
        // Runs after both callback storages are assigned, because they are declared above; tag,
        // declared below, is not yet set at this point.
        register()
    }

    private val tag = getTag()

    // Reads ats.AQIRealtime.<parameter> with ats.current_datetime; NotAvailable when absent or malformed.
    private fun extractConcentration(json: String, parameter: String): Concentration {
        return try {
            // parseString throws a JsonParseException subtype on malformed text, and asJsonObject
            // throws IllegalStateException on a non-object root; both end in NotAvailable.
            val root = JsonParser.parseString(json).asJsonObject
            val ats = root.get("ats")?.asJsonObject ?: return Concentration.NotAvailable
            val value =
                ats.get("AQIRealtime")?.asJsonObject?.get(parameter)?.asInt ?: return Concentration.NotAvailable
            val timestamp = ats.get("current_datetime")?.asString ?: return Concentration.NotAvailable

            // The Joda DateTime(String) constructor parses an ISO-style timestamp and throws
            // IllegalArgumentException otherwise; for example, an aqi of 42 with a valid time
            // becomes Measured(42, thatTime).
            Concentration.Measured(value, DateTime(timestamp))
        } catch (e: JsonParseException) {
            Concentration.NotAvailable
        } catch (e: IllegalStateException) {
            Concentration.NotAvailable
        } catch (e: ClassCastException) {
            Concentration.NotAvailable
        } catch (e: NumberFormatException) {
            Concentration.NotAvailable
        } catch (e: IllegalArgumentException) {
            Concentration.NotAvailable
        }
    }

    private val extractAqi = { json: String -> extractConcentration(json, "aqi") }

    private val extractPm25 = { json: String -> extractConcentration(json, "pm25") }


    /**
     * For example, a VehicleError with code 501 becomes ProvisioningError, while code 7 with
     * message "busy" becomes UnknownError("7 error: busy").
     */
    private fun getDomainError(error: VocmoError): PreCleaningError {
        return when (error) {
            is PreCleaningError -> error
            is VehicleError -> {
                when (error.code) {
                    OTA_MODE_ONGOING -> PreCleaningError.OtaModeOngoing()
                    PROVISIONING_ERROR -> PreCleaningError.ProvisioningError()
                    NOT_ALLOWED -> PreCleaningError.NotAllowed()
                    else -> PreCleaningError.UnknownError("${error.code} error: ${error.message}")
                }
            }

            else -> {
                PreCleaningError.UnknownError(message = error.message)
            }
        }
    }

    private fun sendWithRetry(sendable: Sendable) {
        // Every car request in this class is sent with retries enabled.
        sendUsingTimeout(sendable, retry = true)
    }

    /**
     * Returns true for all four pre-cleaning message kinds, even when no caller is waiting, so
     * they are marked consumed; any other data returns false.
     */
    override fun handle(data: DecodedData): Boolean {
        return when (data) {
            is DecodedData.PreCleaningResponse -> {
                // remove yields null for a late or duplicate response, for example after onError
                // has already resumed the caller, so a continuation is never resumed twice.
                callbackStorage.remove(data)?.let {
                    // Success is rebuilt, not passed through, so that the result type carries
                    // PreCleaningError instead of the generic error type.
                    val result = when (val payload = data.payload) {
                        is VocmoResult.Success -> {
                            VocmoResult.Success(payload.value)
                        }

                        is VocmoResult.Failure -> {
                            val error = getDomainError(payload.error)
                            VocmoResult.Failure(error)
                        }
                    }

                    it.resume(result)
                }
                true
            }

            is DecodedData.PreCleaningStatusResponse -> {
                // Same flow as the command response, but resolves callers of
                // requestPreCleaningStatus.
                statusCallbackStorage.remove(data)?.let {
                    val result = when (val payload = data.payload) {
                        is VocmoResult.Success -> {
                            VocmoResult.Success(payload.value)
                        }

                        is VocmoResult.Failure -> {
                            val error = getDomainError(payload.error)
                            VocmoResult.Failure(error)
                        }
                    }

                    it.resume(result)
                }
                true
            }

            is DecodedData.PreCleaningUpdate -> {
                // A successful update with a handler present returns here; only failures, or
                // updates arriving with no handler, continue below.
                data.payload.getOrNull()?.let { status ->
                    incomingPreCleaningStatusHandler?.let {
                        return it.handleIncomingPreCleaningStatusUpdate(VocmoResult.Success(status))
                            .let { true }
                    }
                }

                // Failures are translated with getDomainError before being forwarded, so the
                // handler only ever sees PreCleaningError values.
                val result = when (val payload = data.payload) {
                    is VocmoResult.Success -> {
                        VocmoResult.Success(payload.value)
                    }

                    is VocmoResult.Failure -> {
                        val error = getDomainError(payload.error)
                        VocmoResult.Failure(error)
                    }
                }
                incomingPreCleaningStatusHandler?.handleIncomingPreCleaningStatusUpdate(result)
                true
            }

            is DecodedData.PreCleaningLockUpdate -> {
                // Lock updates are forwarded only on success; a failed lock update is consumed
                // without notifying anyone.
                data.payload.getOrNull()?.let {
                    incomingPreCleaningStatusHandler?.handleIncomingPreCleaningStatusUpdate(
                        VocmoResult.Success(
                            it
                        )
                    )
                }
                true
            }

            else -> false
        }
    }

    override fun onError(sendable: Sendable, sdkError: SDKError) {
        // A Sendable is stored in at most one of the two storages, so removeSendable finds it in
        // at most one, and only that caller is resumed.
        listOf(callbackStorage, statusCallbackStorage).forEach {
            it.removeSendable(sendable)?.resume(
                VocmoResult.Failure(error = PreCleaningError.SharedSDKError(error = sdkError))
            )
        }
    }

    override suspend fun requestOutsideAirQuality(
        apiKey: String,
        location: Location
    ): VocmoResult<OutsideConcentration, VocmoError> {
        // Success is returned whenever the HTTP call succeeds, even if parsing leaves both values
        // NotAvailable; only a gateway failure produces Failure.
        when (val result = airQualityGateway.getAirQualityData(apiKey, location)) {
            is VocmoResult.Success -> {
                // Each extractor parses the same response string separately.
                val aqi = extractAqi(result.value)
                val pm25 = extractPm25(result.value)

                return VocmoResult.Success(OutsideConcentration(pm25, aqi))
            }

            is VocmoResult.Failure -> {
                // The gateway's error message is only logged; the caller receives the generic
                // error below.
                Logger.E(tag, "Failed to get outside air quality data: ${result.error.message}")
            }
        }

        return VocmoResult.Failure(
            VocmoErrorImpl("Failed to request outside air quality.")
        )
    }

    /**
     * Suspends until handle or onError resumes the caller, unless composing the request fails, in
     * which case it resumes at once without sending anything.
     */
    override suspend fun requestPreCleaning(preCleaningParameters: PreCleaningParameters): VocmoResult<Unit, PreCleaningError> {
        return suspendCancellableCoroutine { continuation ->
            when (val request =
                remoteVehicleServicesComposer.composePreCleaningRequest(preCleaningParameters)) {
                is VocmoResult.Success -> {
                    val sendable = request.value
                    // The continuation is stored before sending, so that a reply arriving quickly
                    // in handle still finds it.
                    callbackStorage.store(sendable, continuation)
                    sendWithRetry(sendable)
                }

                is VocmoResult.Failure -> {
                    continuation.resume(
                        VocmoResult.Failure(
                            PreCleaningError.ComposeMessageFailed()
                        )
                    )
                }
            }
        }
    }

    override suspend fun requestPreCleaningStatus(): VocmoResult<PreCleaningStatus, PreCleaningError> {
        // Mirrors requestPreCleaning, but stores the caller in statusCallbackStorage so that a
        // PreCleaningStatusResponse resolves it.
        return suspendCancellableCoroutine { continuation ->
            when (val request = remoteVehicleServicesComposer.composePreCleaningStatusRequest()) {
                is VocmoResult.Success -> {
                    val sendable = request.value
                    statusCallbackStorage.store(sendable, continuation)
                    sendWithRetry(sendable)
                }

                is VocmoResult.Failure -> {
                    continuation.resume(
                        VocmoResult.Failure(
                            PreCleaningError.ComposeMessageFailed()
                        )
                    )
                }
            }
        }
    }

    /**
     * Vehicle error codes matched by getDomainError; any other code becomes UnknownError.
     */
    companion object {
        private const val OTA_MODE_ONGOING = 9
        private const val PROVISIONING_ERROR = 501
        private const val NOT_ALLOWED = 502
    }
}
