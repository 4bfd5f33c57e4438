/*
 * Keeps one StateFlow of Coordinates per VIN, filled by one coroutine job per VIN. observeStatus
 * creates the VIN's state flow on first request and opens a channel. openChannel takes a per-VIN
 * mutex so at most one job streams locations for that VIN. The job waits for car information
 * showing a linked user, then collects last-known locations with exponential-backoff retries and
 * writes each into the state flow. When the stream ends normally the channel is opened again; when
 * it fails for good the job is cancelled and removed, while closeChannels and reset cancel every
 * job.
 */
package com.galrebex.car.locator.data.source

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import app.location.Coordinates
import vehicle.channels2.ChannelManager

class GetCarCoordinatesRepositoryImpl(
    private val carCoordinatesDataSource: CarCoordinatesDataSource,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val logger: Logger,
    private val coroutineApplicationScope: CoroutineScope,
) : ChannelManager {

    private val TAG: String = GetCarCoordinatesRepositoryImpl::class.java.simpleName

    /**
     * Entries are removed only by reset, so a VIN keeps its state flow across channel restarts.
     */
    private val flows: ConcurrentMap<String, MutableStateFlow<Coordinates?>> = ConcurrentHashMap()

    override fun observeStatus(vin: String): StateFlow<Coordinates?> {
        return flows.getOrPut(vin) {
            // Opening flow for CarCoordinates only when it is not open
            openChannel(vin = vin)
            MutableStateFlow(null)
        }
    }

    override fun reset() {
        closeChannels()
        flows.clear()
    }

    override fun closeChannels() {
        // ConcurrentHashMap key iteration tolerates the removals made inside the loop.
        jobs.keys.forEach { vin ->
            jobs.remove(vin)?.cancel()
        }
        logger.debug(TAG, "Clear job stack")
    }

    private var workManagerLatch: ConcurrentMap<String, Mutex> = ConcurrentHashMap()

    private fun tryLockMutex(vin: String): Boolean {
        // tryLock fails while a channel for this VIN holds the mutex. The mutex is released when
        // the location flow completes, or when the job ends before that flow starts.
        return workManagerLatch.getOrPut(vin) {
            // Mutexes are created lazily and never removed, so every channel for a VIN contends on
            // the same instance.
            Mutex()
        }.tryLock()
    }

    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    private fun Job.registerJob(key: String) =
        jobs.put(key, this)?.cancel() // Cancel if any old job with same vin exists.

    /**
     * Called from inside the VIN's own location flow, so this cancels the running job and drops
     * it, letting a later openChannel register a fresh one.
     */
    private fun closeAndRemoveChannel(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    private fun cancelJob(vin: String) {
        logger.debug(TAG, "Close the channel for $vin")
        jobs[vin]?.cancel()
    }

    private fun removeJob(vin: String) {
        logger.debug(TAG, "Remove job for $vin")
        jobs.remove(vin)
    }

    private suspend fun observeC3CarCoordinates(vin: String) {
        // Wrapping the suspend call in flow defers it to collection, so each retry calls
        // getLastKnownLocationFlow again for a new stream.
        flow { emitAll(carCoordinatesDataSource.getLastKnownLocationFlow(vin)) }
            .cancellable()
            .retryWhen { cause, attempt ->
                val retryTag = "${LastKnownLocation::class.simpleName} gRPC Retry"
                // Attempts 0 to 4 are retried with delays of 1000, 2000, 4000, 8000 and 16000 ms;
                // a sixth failure or an unrecoverable cause stops retrying.
                if (cause.isRecoverable() && attempt < 5) {
                    val exponentialDelay =
                        1_000L * 2.toDouble().pow(attempt.toDouble()).toLong()
                    logger.debug(
                        retryTag,
                        "Retry ($cause): attempt: ${attempt + 1}, delay: $exponentialDelay ms"
                    )
                    delay(exponentialDelay)
                    true
                } else {
                    logger.debug(retryTag, "do not retry $cause")
                    closeAndRemoveChannel(vin = vin)
                    false
                }
            }.onCompletion {
                println("TEST - onCompletion")
                // Runs on every completion and before the next onCompletion, so the mutex is
                // already free when that one calls openChannel.
                workManagerLatch[vin]?.unlock()
            }
            .onCompletion { cause ->
                val retryTag = "${LastKnownLocation::class.simpleName} gRPC Retry"
                // Null means the stream ended normally, so it is reopened; a non-null cause means
                // cancellation or a failure retryWhen gave up on.
                when (cause) {
                    null -> {
                        logger.debug(retryTag, "Completed: Re-launching")
                        openChannel(vin)
                    }

                    else -> {
                        logger.debug(
                            retryTag,
                            "Completed: Either with CancelException or UnRecoverable Status Exception"
                        )
                    }
                }
            }
            .catch { cause ->
                val retryTag = "${LastKnownLocation::class.simpleName} gRPC Retry"
                // Logs the final upstream failure instead of letting it fail the launched job.
                logger.error(retryTag, "catch: ${cause.stackTraceToString()}")
            }
            .collect { lastKnownLocationDTL ->
                val carCoordinatesFlow =
                    flows.getOrPut(vin) { MutableStateFlow(null) }

                carCoordinatesFlow.update {
                    Coordinates(
                        latitude = lastKnownLocationDTL.latitude,
                        longitude = lastKnownLocationDTL.longitude,
                        timeStamp = lastKnownLocationDTL.timestamp,
                    )
                }
                logger.debug(
                    TAG,
                    "lastKnownLocation latitude: ${lastKnownLocationDTL.latitude}, lastKnownLocation longitude: ${lastKnownLocationDTL.longitude}"
                )
            }
    }

    override fun openChannel(vin: String) {
        if (!tryLockMutex(vin = vin)) {
            return // Job already in progress
        }

        // True while this job still owns unlocking; once the location flow starts, its
        // onCompletion unlocks instead, so the mutex is never unlocked twice.
        var mutexHeld = true
        coroutineApplicationScope
            .launch {
                getCarInformationFlowUseCase.observeCarInformation(Vin(vin))
                    .collect { carInformation ->
                        if (carInformation != null && carInformation.userIsLinked) {
                            mutexHeld = false
                            // Suspends inside collect, so later car-information values wait until
                            // this location stream returns.
                            observeC3CarCoordinates(vin)
                        }
                    }
            }
            .also { job -> job.invokeOnCompletion { if (mutexHeld) workManagerLatch[vin]?.unlock() } }
            .registerJob(key = vin)
    }

}
