/*
 * Keeps a per-vehicle OTA install timer in step with a remote gRPC scheduling service. The
 * schedule, install-now and cancel commands each send one request and write the returned timer
 * into that VIN's state flow, but only if a flow already exists. getOtaInstallTimer creates the
 * flow on first use and launches a job in the application scope that streams schedule updates into
 * it. The jobs are tracked per VIN, so opening a new stream cancels the old one. Streams retry
 * recoverable errors with backoff, reopen after a normal end, and close on any other error.
 */
package com.galrebex.car.software.data.ota.schedule

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleResponse
import com.galrebex.conncar.ota.mobcache.schedule.api.Scheduler
import com.galrebex.conncar.ota.mobcache.schedule.api.SchedulerServiceCoroutineStub
import com.galrebex.conncar.ota.mobcache.schedule.api.Status
import com.galrebex.conncar.ota.mobcache.schedule.api.CancelScheduleRequest
import com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleRequest
import com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest
import com.galrebex.conncar.ota.mobcache.schedule.api.ScheduleRequest
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * [OtaScheduleRepository] implementation
 *
 * @param grpc The gRPC stub provider for `SchedulerService`.
 */
internal class OtaScheduleRepositoryImpl(
    grpc: suspend () -> Result<SchedulerServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val clock: Clock,
    private val logger: Logger,
) : OtaScheduleRepository {
    /**
     * Suspend provider so the stub is not constructed at object
     * construction time, but only when a request is made.
     */
    private val stubProvider = grpc

    /**
     * One timer flow per VIN, created only by getOtaInstallTimer; the command methods and the
     * stream collector update an entry here but never add one.
     */
    private val timerStates: ConcurrentMap<Vin, MutableStateFlow<OtaInstallTimer?>> =
        ConcurrentHashMap()

    /**
     * The stream-observing job for each VIN; replaceChannel keeps at most one entry per VIN.
     */
    private val channels = ConcurrentHashMap<Vin, Job>()

    override suspend fun scheduleOtaInstallation(
        vin: Vin,
        softwareId: String,
        scheduleTime: ZonedDateTime,
    ): Result<Unit> = runCatching {
        // getOrThrow turns a missing stub into a failure that runCatching returns, before any
        // request is sent.
        val scheduledResponse =
            stubProvider().getOrThrow().schedule(
                ScheduleRequest.newBuilder()
                    .setVin(vin.value)
                    .setSoftwareId(softwareId)
                    .setRelativeTime(scheduleTime.toRelativeMinutes())
                    .build(),
            )
        // TimerState should not be updated if any exception
        timerStates[vin]?.update {
            // The old value is replaced outright; a response with no timer, or one whose status is
            // neither SCHEDULED nor INSTALL, sets the flow to null.
            scheduledResponse.timer?.toOtaInstallTimer()
        }
        return Result.success(Unit)
    }

    override suspend fun installOtaUpdateNow(vin: Vin, softwareId: String): Result<Unit> = runCatching {
        // The returned timer replaces the flow value in the same way as scheduling does.
        val response = stubProvider().getOrThrow().installNow(
            InstallNowRequest.newBuilder().setVin(vin.value).setSoftwareId(softwareId).build(),
        )
        timerStates[vin]?.update {
            response.timer?.toOtaInstallTimer()
        }
    }

    /**
     * On success the flow takes whatever timer the service returns, which becomes null when the
     * cancelled schedule no longer has a SCHEDULED or INSTALL status.
     */
    override suspend fun cancelOtaInstallation(vin: Vin, softwareId: String): Result<Unit> = runCatching {
        val cancelScheduleResponse = stubProvider().getOrThrow().cancelSchedule(
            CancelScheduleRequest.newBuilder().setVin(vin.value).setSoftwareId(softwareId).build(),
        )
        // TimerState should not be updated if any exception
        timerStates[vin]?.update {
            cancelScheduleResponse.timer?.toOtaInstallTimer()
        }
    }

    /**
     * The first call for a VIN starts its stream and returns a flow that holds null until the
     * first response arrives. Later calls reuse that flow and start nothing.
     */
    override fun getOtaInstallTimer(vin: Vin): StateFlow<OtaInstallTimer?> =
        timerStates.getOrPut(vin) {
            openChannel(vin)
            MutableStateFlow<OtaInstallTimer?>(null)
        }

    /**
     * put returns the job it displaced, and that job is cancelled so two streams never write to
     * the same VIN.
     */
    private fun replaceChannel(job: Job, vin: Vin) =
        channels.put(vin, job)?.cancel()

    /**
     * The VIN stays in timerStates, so later getOtaInstallTimer calls find its flow and do not
     * open a new stream.
     */
    private fun closeChannel(vin: Vin) {
        logger.debug(TAG, "Closing the channel for $vin")
        channels[vin]?.cancel()
        channels.remove(vin)
    }

    /**
     * The result is rounded to the nearest minute, so a time 630 seconds ahead gives 10.5, which
     * becomes 11. Past times give negative values.
     */
    private fun ZonedDateTime.toRelativeMinutes(): Int {
        val zdtNow = ZonedDateTime.now(clock)
        val betweenSeconds = Duration.between(zdtNow, this).seconds.toDouble() / 60.0
        return Math.round(betweenSeconds).toInt()
    }

    private suspend fun observeC3OtaSchedule(vin: Vin) {
        // No stub (e.g. no connectivity) ends this stream's job as an unrecoverable error does,
        // and the timer keeps its value.
        val response =
            stubProvider().getOrElse { return closeChannel(vin) }.run {
                getSchedule(GetScheduleRequest.newBuilder().setVin(vin.value).build())
            }

        val tag =
            GetScheduleResponse::class.simpleName + " " + RETRY_TAG
        response
            .conflate()
            .retryWhen { cause, attempt ->
                if (cause.isRecoverable() && attempt < 5) {
                    // attempt counts from 0, so the delays are 1000, 2000, 4000, 8000 and 16000
                    // ms, giving at most five retries before the stream gives up.
                    val delayTime = 1000 * 2.0.pow(attempt.toDouble()).toLong() // Exponential backoff in milliseconds
                    logger.debug(
                        tag,
                        "Retry ($cause): attempt: ${attempt + 1}, " +
                            "delay: $delayTime ms",
                    )
                    // Wait for an increasing duration before the next attempt
                    delay(delayTime)
                    true // Continue retrying
                } else {
                    logger.debug(tag, "do not retry $cause")
                    // Removes this VIN's job entry when retrying stops, so the VIN has no
                    // registered stream afterwards.
                    closeChannel(vin)
                    false // Stop retrying after a certain number of attempts
                }
            }
            .onCompletion { cause ->
                // The stream ended without an exception: open it again
                if (cause == null) {
                    logger.debug(tag, "Completed: Re-launching")
                    // openChannel launches a fresh job and cancels this one through
                    // replaceChannel.
                    openChannel(vin)
                } else {
                    logger.debug(
                        tag,
                        "Completed: Either with CancelException or UnRecoverable Status Exception",
                    )
                }
            }
            .catch {
                // Any error left after retrying stops is logged here, so it does not escape the
                // launched job.
                logger.error(tag, "catch: ${it.stackTraceToString()}")
            }
            .collect { response ->
                logger.debug(
                    TAG,
                    "Received ota install timer response for $vin: $response",
                )
                timerStates[vin]?.update { response.timer?.toOtaInstallTimer() }
            }
    }

    private fun openChannel(vin: Vin) {
        val job = coroutineApplicationScope.launch { observeC3OtaSchedule(vin) }

        replaceChannel(job, vin)
    }

    /**
     * Only SCHEDULED and INSTALL become a timer. valueOf needs OtaTimerStatus to have constants
     * with the same names, or it throws.
     */
    private fun Scheduler.toOtaInstallTimer(): OtaInstallTimer? {
        if (status != Status.SCHEDULED && status != Status.INSTALL) {
            return null
        }

        return OtaInstallTimer(
            OtaTimerStatus.valueOf(status.name),
            Duration.ofMinutes(relativeTime.toLong()),
            if (scheduledTime != null) {
                // Only whole seconds are kept, and the time is shown in the system zone rather
                // than the injected clock's zone.
                Instant.ofEpochSecond(scheduledTime.seconds)
                    .atZone(ZoneId.systemDefault())
            } else {
                null
            },
            softwareId,
        )
    }

    companion object {
        private const val RETRY_TAG = "gRPC Retry"
        private const val SEMANTIC_LOG_TAG = "OtaScheduleRepository"
        private const val TAG = SEMANTIC_LOG_TAG
    }
}
