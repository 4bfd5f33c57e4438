/*
 * Keeps one StateFlow of availability state per VIN and feeds it from a server-streaming gRPC call
 * that is opened lazily the first time a VIN is observed. observeStatus creates the flow and
 * launches a channel job in the application scope. That job resolves the stub and collects
 * responses through AvailabilityCollector, which maps each message with toAvailable and writes the
 * result into the VIN's flow. The two concurrent maps, statusFlows and channelJobs, are shared
 * between callers and the collecting coroutines. A stream that completes normally is reopened,
 * recoverable errors are retried with a doubling delay, and other failures drop the VIN's job
 * entry while its flow keeps the last value.
 */
package com.galrebex.car.availability.data

import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.availability.Availability
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityResponse
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability.AvailabilityServiceGrpcKt
import java.util.concurrent.ConcurrentHashMap
import kotlin.stackTraceToString
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import statuschannel.VehicleStatusChannels

/**
 * VIN-scoped [VehicleStatusChannels] implementation backed by a server-streaming gRPC channel.
 *
 * One channel per VIN is opened by [observeStatus] when none is active and torn down via
 * [closeChannels] / [clearStatus]. Recoverable errors are retried with exponential backoff.
 */
class AvailabilityRepositoryImpl(
    private val grpc: suspend () -> Result<AvailabilityServiceGrpcKt.AvailabilityServiceCoroutineStub>,
    private val logger: Logger,
    private val coroutineApplicationScope: CoroutineScope,
) : VehicleStatusChannels {

    /**
     * Each flow starts at null until the first response arrives. Entries survive closeChannels and
     * are removed only by clearStatus.
     */
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<UnavailableState?>>()

    /**
     * One [Job] per active channel; key = VIN. Keeping the Job lets [closeChannels]/[closeChannel]
     * cancel the upstream coroutine.
     */
    private val channelJobs = ConcurrentHashMap<String, Job>()

    /**
     * registerChannel cancels any job already registered for this VIN, so calling this twice
     * leaves only the newest stream running.
     */
    override fun openChannel(vin: String) {
        val job = coroutineApplicationScope.launch { observeC3AvailabilityStatus(vin) }
        registerChannel(job, vin)
    }

    override fun closeChannels() {
        // This loop only cancels jobs; the map is emptied in a single step afterwards.
        channelJobs.keys.forEach { vin -> cancelChannelJob(vin) }
        channelJobs.clear()
    }

    override fun clearStatus() {
        closeChannels()
        // Channels are closed before the flows are dropped. A later observeStatus creates a fresh
        // flow, and collectors still holding an old StateFlow receive no further updates.
        statusFlows.clear()
    }

    /**
     * Repeated calls return the same flow. When no job is registered for the VIN, such as after
     * closeChannels or a non-recoverable failure, a new channel is opened and the existing flow,
     * with its last value, is reused.
     */
    override fun observeStatus(vin: String): StateFlow<UnavailableState?> =
        statusFlows.getOrPut(vin) {
            MutableStateFlow(null)
        }.also {
            if (!channelJobs.containsKey(vin)) openChannel(vin)
        }

    /**
     * Records [job] as active for [vin], cancelling any job it replaces.
     */
    private fun registerChannel(job: Job, vin: String) {
        // put returns the replaced job, if any, and that job is cancelled.
        channelJobs.put(vin, job)?.cancel()
    }

    /**
     * cancelChannelJob leaves the map entry in place, so the removal here is what lets
     * observeStatus open the channel again.
     */
    private fun closeChannel(vin: String) {
        cancelChannelJob(vin)
        removeChannel(vin)
    }

    private fun cancelChannelJob(vin: String) {
        logger.debug(TAG, "Close the channel for $vin")
        channelJobs[vin]?.cancel()
    }

    private fun removeChannel(vin: String) {
        channelJobs.remove(vin)
    }

    private suspend fun observeC3AvailabilityStatus(vin: String) {
        // A failed stub lookup ends this channel, before any retry handling applies.
        val stub = grpc().getOrElse { cause ->
            logger.error(TAG, "stub lookup failed: ${cause.stackTraceToString()}")
            closeChannel(vin)
            return
        }
        // Used as the log tag for all retry and completion messages of this stream.
        val onRetryString = "${GetAvailabilityResponse::class.simpleName} gRPC Retry"

        stub.getAvailability(
            createRequest(vin),
            buildMetadata(vinHeader(vin)),
        ).cancellable().retryWhen { cause, attempt ->
            val isRecoverable = cause.isRecoverable()
            // attempt is zero-based, so retries happen for attempts 0 through 4, which is at most
            // five retries.
            val shouldRetry = isRecoverable && attempt < MAX_RETRIES
            if (shouldRetry) {
                // The delay doubles each time: attempt 0 waits 1000 ms, attempt 1 waits 2000 ms,
                // and attempt 4 waits 16000 ms. That adds up to 31000 ms of waiting before the
                // stream gives up.
                val backoffMs = BASE_DELAY_MS * 2.0.pow(attempt.toDouble()).toLong()
                logger.debug(
                    onRetryString,
                    "Retry ($cause): attempt: ${attempt + 1}, delay: $backoffMs ms",
                )
                delay(backoffMs) // back off between attempts
                true
            } else {
                logger.debug(onRetryString, "do not retry $cause")
                // Removing this VIN's job entry lets the next observeStatus start a fresh stream.
                closeChannel(vin)
                false
            }
        }.onCompletion { cause ->
            if (cause == null) {
                logger.debug(onRetryString, "Completed: Re-launching")
                // A null cause means the server ended the stream without an error. A new job is
                // launched and registered in place of the finishing one.
                openChannel(vin)
            } else {
                // A non-null cause here is a cancellation or an error that retryWhen declined to
                // retry. Such a cause then reaches catch and is logged.
                logger.debug(
                    onRetryString,
                    "Completed: Either with CancelException or UnRecoverable Status Exception",
                )
            }
        }.catch { cause ->
            logger.error(onRetryString, "catch: ${cause.stackTraceToString()}")
        }.collect(AvailabilityCollector(logger, this, vin))
    }

    private fun createRequest(vin: String) = GetAvailabilityRequest.newBuilder().setVin(vin).build()

    /**
     * A status other than available or unavailable maps to null, which resets the flow to its
     * initial value. Any unavailable reason not listed maps to Unknown, and the timestamp's
     * seconds are kept in every case.
     */
    private fun toAvailable(availability: Availability) =
        when (availability.availabilityStatus) {
            Availability.AvailabilityStatus.AVAILABILITY_STATUS_AVAILABLE -> UnavailableState.Available

            Availability.AvailabilityStatus.AVAILABILITY_STATUS_UNAVAILABLE ->
                when (availability.unavailableReason) {
                    Availability.UnavailableReason.UNAVAILABLE_REASON_CAR_IN_USE -> UnavailableState.Unavailable(
                        UnavailableReason.CarInUse,
                        availability.timestamp.seconds,
                    )

                    Availability.UnavailableReason.UNAVAILABLE_REASON_NO_INTERNET -> UnavailableState.Unavailable(
                        UnavailableReason.NoInternet,
                        availability.timestamp.seconds,
                    )

                    Availability.UnavailableReason.UNAVAILABLE_REASON_POWER_SAVING_MODE -> UnavailableState.Unavailable(
                        UnavailableReason.PowerSaving,
                        availability.timestamp.seconds,
                    )

                    Availability.UnavailableReason.UNAVAILABLE_REASON_OTA_INSTALLATION_IN_PROGRESS -> UnavailableState.Unavailable(
                        UnavailableReason.OTAInstallationInProgress,
                        availability.timestamp.seconds,
                    )

                    Availability.UnavailableReason.UNAVAILABLE_REASON_SERVICE_MODE_ACTIVE -> UnavailableState.Unavailable(
                        UnavailableReason.ServiceMode,
                        availability.timestamp.seconds,
                    )

                    Availability.UnavailableReason.UNAVAILABLE_REASON_STOLEN_VEHICLE_TRACKING_IN_PROGRESS -> UnavailableState.Unavailable(
                        UnavailableReason.StolenVehicleTrackingInProgress,
                        availability.timestamp.seconds,
                    )

                    else -> UnavailableState.Unavailable(
                        UnavailableReason.Unknown,
                        availability.timestamp.seconds,
                    )
                }

            else -> null
        }

    /**
     * Holds the repository so that it can reach statusFlows and toAvailable for the VIN it serves.
     */
    class AvailabilityCollector(
        private val logger: Logger,
        private val repository: AvailabilityRepositoryImpl,
        private val vin: String,
    ) : FlowCollector<GetAvailabilityResponse> {
        override suspend fun emit(value: GetAvailabilityResponse) {
            logger.debug(
                TAG,
                "collect availability status ${value.availability.availabilityStatus.name}",
            )
            // When clearStatus has already removed this VIN's flow, the response is dropped rather
            // than creating a new flow.
            repository.statusFlows[vin]?.update { repository.toAvailable(availability = value.availability) }
        }
    }

    companion object {
        private const val TAG = "AvailabilityRepository"

        /**
         * Upper bound on the zero-based attempt number at which retries stop.
         */
        private const val MAX_RETRIES = 5L
        /**
         * Delay before the first retry, doubled on each later attempt.
         */
        private const val BASE_DELAY_MS = 1_000L
    }
}
