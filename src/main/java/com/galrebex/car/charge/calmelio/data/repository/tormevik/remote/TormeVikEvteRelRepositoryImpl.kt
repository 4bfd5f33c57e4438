/*
 * Keeps one state flow per vin for charge locations and one for vehicle status, and fills them
 * from remote streams. Observing a vin creates its flow on first use, then launches a coroutine
 * that collects the remote stream through distinctUntilChanged, retries and error logging into a
 * collector that writes the flow. Each coroutine is stored under a key built from the stream name
 * and the vin, so starting it again cancels the previous one. closeChannels cancels the
 * coroutines, but the flows keep their last values.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.ZentaLio
import com.galrebex.car.cloud.grpccarextension.retryIfRecoverable
import calmelio.ChargingStatusFlows
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import logging.Logger

class TormeVikEvteRelRepositoryImpl(
    private val tormeVikEvteRelGrpcDataSource: TormeVikEvteRelDataSource,
    private val coroutineScope: CoroutineScope,
    internal val logger: Logger
): ChargingStatusFlows {

    internal val tag = TormeVikEvteRelRepositoryImpl::class.java.simpleName
    /**
     * Keyed by vin and written by IsAtEvteRelCollector; observeVehicleStatus creates each entry
     * with an empty string, and this class never removes entries.
     */
    internal val vehicleStatusFlows: ConcurrentMap<String, MutableStateFlow<String?>> = ConcurrentHashMap()
    internal val evteRelFlows: ConcurrentMap<String, MutableStateFlow<List<ZentaLio>?>> = ConcurrentHashMap()
    /**
     * Keys are the stream name followed by the vin, so each vin has at most one running job per
     * stream.
     */
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    /**
     * Every call restarts the remote stream, even for a vin that is already observed, while
     * callers share one flow instance per vin.
     */
    override fun observeVehicleStatus(vin: String): StateFlow<String?> = vehicleStatusFlows.getOrPut(vin) {
        MutableStateFlow("")
    }.also {
        refreshIsAtEvteRel(vin)
    }

    override fun observeCharges(vin : String): StateFlow<List<ZentaLio>?> {
        return evteRelFlows.getOrPut(vin) {
            MutableStateFlow(emptyList())
        }.also {
            refreshChargeLocations(vin)
        }
    }

    override fun closeChannels() = cancelAllJobs()

    private fun registerJob(job: Job, key: String) {
        // Swapping in the new job and cancelling the one it replaces ends any earlier stream for
        // this key, so two collectors never write the same flow.
        jobs.put(key, job)?.cancel()
    }

    /**
     * Each job is cancelled with a message before the map is emptied.
     */
    private fun cancelAllJobs() {
        jobs.keys.forEach {
            jobs[it]?.cancel(CancellationException("cancelAllJobs invoked"))
        }
        jobs.clear()
    }

    /**
     * Used as onFailed once retries give up, so the job cancels itself and drops its key, and a
     * later observe call starts fresh.
     */
    private fun cancelJob(key: String) {
        jobs[key]?.cancel()
        jobs.remove(key)
    }

    /**
     * The catch logs the error and lets the flow complete instead of rethrowing it.
     */
    private fun <T> logException(flow: Flow<T>): Flow<T> = flow.catch {
        logger.error(tag, it.stackTraceToString())
    }

    private fun getChargeLocationsChannel(vin: String) {
        val jobKey = "getChargeLocations$vin"
        registerJob(coroutineScope.launch {
            logger.debug(tag, "Launching a request to retrieve getChargeLocations from remote")

            with(logger) {
                // Retries wait RETRY_DELAY_MS between attempts and stop after MAX_RETRY_ATTEMPTS.
                logException(tormeVikEvteRelGrpcDataSource.observeChargeLocations(vin)
                    .distinctUntilChanged()
                    .retryIfRecoverable(
                        retryDelay = RETRY_DELAY_MS,
                        maxNumberOfAttempts = MAX_RETRY_ATTEMPTS,
                        onFailed = { cancelJob(jobKey) },
                        tag = "${List::class.simpleName} gRPC Retry",
                    )
                    // A stream that ends without an error is started again
                    .onCompletion { throwable ->
                        if (throwable == null) {
                            logger.debug("${List::class.simpleName} gRPC Retry", "Completed: Re-launching")
                            // This registers a new job under the same key, which cancels this
                            // finishing job.
                            refreshChargeLocations(vin)
                        }else {
                            logger.debug("${List::class.simpleName} gRPC Retry", "Completed: Either with CancelException or UnRecoverable Status Exception")
                        }
                    }.catch {
                      // Errors that get this far are logged, and the job ends without rethrowing
                      // them.
                      logger.error("${List::class.simpleName} gRPC Retry", "catch: ${it.stackTraceToString()}")
                    }
                ).collect(EvteRelCollector(this@TormeVikEvteRelRepositoryImpl, vin))
            }

        }, jobKey)
    }

    /**
     * Same pipeline as getChargeLocationsChannel, but for the default location id stream, which
     * fills vehicleStatusFlows.
     */
    private fun getIsAtEvteRelChannel(vin: String) {
        val jobKey = "getIsAtEvteRel$vin"
        registerJob(coroutineScope.launch {
            logger.debug(tag, "Launching a request to retrieve IsAtEvteRel from remote")

            with(logger) {
                logException(tormeVikEvteRelGrpcDataSource.observeDefaultLocationId(vin)
                    .distinctUntilChanged()
                    .retryIfRecoverable(
                        retryDelay = RETRY_DELAY_MS,
                        maxNumberOfAttempts = MAX_RETRY_ATTEMPTS,
                        onFailed = { cancelJob(jobKey) },
                        tag = "${String::class.simpleName} gRPC Retry",
                    )
                    // A stream that ends without an error is started again
                    .onCompletion { throwable ->
                        if (throwable == null) {
                            logger.debug("${String::class.simpleName} gRPC Retry", "Completed: Re-launching")
                            refreshIsAtEvteRel(vin)
                        }else {
                            logger.debug("${String::class.simpleName} gRPC Retry", "Completed: Either with CancelException or UnRecoverable Status Exception")
                        }
                    }.catch {
                        logger.error("${String::class.simpleName} gRPC Retry", "catch: ${it.stackTraceToString()}")
                    }
                ).collect(IsAtEvteRelCollector(this@TormeVikEvteRelRepositoryImpl, vin))
            }
        }, jobKey)
    }

    /**
     * Both are also called on normal completion, which relaunches their stream.
     */
    private fun refreshIsAtEvteRel(vin: String) { getIsAtEvteRelChannel(vin) }
    private fun refreshChargeLocations(vin: String) { getChargeLocationsChannel(vin) }

    private companion object {
        /**
         * A delay of 1 000 ms and up to 5 attempts are passed to retryIfRecoverable for both
         * streams.
         */
        const val RETRY_DELAY_MS = 1_000L
        const val MAX_RETRY_ATTEMPTS = 5
    }
}
