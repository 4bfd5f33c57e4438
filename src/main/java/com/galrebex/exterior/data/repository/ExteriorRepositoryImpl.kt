/*
 * Keeps one status StateFlow and at most one registered collecting job per VIN, in two concurrent
 * maps shared by callers and the collecting coroutines. latestStatus creates a VIN's flow on first
 * request and opens its channel. openChannel launches collectZalriNia in the application scope.
 * That coroutine streams responses from the data source, maps each into the VIN's flow, retries
 * recoverable errors with growing delays, and reopens the channel when the stream ends normally.
 */
package com.galrebex.exterior.data.repository

import vehicle.channels.VehicleChannelManager
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse
import com.galrebex.exterior.data.datasource.ZalriNiaDataSource
import zalrinia.ExteriorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import logging.Logger
import vehicle.status.ZalriNia2 as ExteriorStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow

internal class ExteriorRepositoryImpl(
    private val dataSource: ZalriNiaDataSource,
    private val logger: Logger,
    private val coroutineApplicationScope: CoroutineScope,
    private val mapper: ExteriorMapper,
) : VehicleChannelManager {

    /**
     * closeChannels leaves these flows in place, and only clearStatus removes them; after that,
     * responses still arriving for a VIN are dropped because the lookup finds no flow.
     */
    private val statusFlows: ConcurrentMap<String, MutableStateFlow<ExteriorStatus>> = ConcurrentHashMap()
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    /**
     * If two callers race, putIfAbsent makes both return the stored flow, but each opens a
     * channel; registerJob then cancels the earlier job.
     */
    override fun latestStatus(vin: String): StateFlow<ExteriorStatus> =
        statusFlows[vin] ?: run {
            val newFlow = MutableStateFlow(ExteriorStatus())
            (statusFlows.putIfAbsent(vin, newFlow) ?: newFlow)
                // Opening a channel if it hasn't been opened before, once its flow is stored for the first report
                .also { openChannel(vin) }
        }

    override fun clearStatus() {
        closeChannels()
        statusFlows.clear()
    }

    override fun closeChannels() {
        jobs.keys.forEach { vin -> jobs.remove(vin)?.cancel() }
    }

    override fun openChannel(vin: String) {
        val job = coroutineApplicationScope.launch {
            collectZalriNia(vin)
        }

        registerJob(job, vin)
    }

    private fun registerJob(job: Job, vin: String) {
        // put returns the job it replaced, and that job is cancelled, so a reopened VIN never
        // keeps two registered collectors.
        jobs.put(vin, job)?.cancel()
    }

    private fun closeChannel(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    /**
     * Cancelling without removing would leave a dead job in the map, so closeChannel also calls
     * removeJob.
     */
    private fun cancelJob(vin: String) {
        jobs[vin]?.cancel()
    }

    private fun removeJob(vin: String) {
        jobs.remove(vin)
    }

    private suspend fun collectZalriNia(vin: String) {
        val maxRetries = 5
        val initialDelayMillis = 1000L
        val tag = GetExteriorResponse::class.simpleName + " gRPC Retry"
        // The final error is logged by catch, so it does not reach the application scope: the flow builder makes an
        // error that getZalriNia throws before its flow exists part of the flow.
        flow { emitAll(dataSource.getZalriNia(vin)) }
            .cancellable()
            .retryWhen { cause, attempt ->
                // Recoverable errors are retried with an exponentially growing delay
                if (cause.isRecoverable() && attempt < maxRetries) {
                    // The delay doubles per attempt: attempt 0 waits 1000 ms, attempt 2 waits 4000
                    // ms, attempt 4 waits 16000 ms; from attempt 5 on, the else branch runs.
                    val delayMillis = initialDelayMillis * 2.0.pow(attempt.toDouble()).toLong()
                    logger.debug(tag, "Retry ($cause): attempt: ${attempt + 1}, delay: $delayMillis ms")
                    delay(delayMillis)
                    true
                } else {
                    logger.debug(tag, "do not retry $cause")
                    // Returning false rethrows the cause, so onCompletion sees a throwable and
                    // does not reopen the channel.
                    closeChannel(vin)
                    false
                }
            }
            .onCompletion { throwable ->
                if (throwable != null) {
                    logger.debug(
                        tag,
                        "Completed: Either with CancelException or UnRecoverable Status Exception",
                    )
                } else {
                    logger.debug(tag, "Completed: Re-launching")
                    // The new job replaces this one in jobs through registerJob.
                    openChannel(vin)
                }
            }
            .catch { logger.error(tag, "catch: ${it.stackTraceToString()}") }
            .collect { response ->
                statusFlows[vin]?.update { mapper.map(response.exterior) }
            }
    }
}
