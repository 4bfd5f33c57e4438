/*
 * Keeps one observable odometer status per vin and fills it from a remote statistics stream.
 * observeOdometer hands out a shared StateFlow per vin and starts a background job through
 * refresh. That job runs only when the configuration check passes, maps each remote status with
 * the current unit system, and writes the result into the flow. Jobs and flows live in two
 * concurrent maps keyed by vin. Failed streams are retried with backoff, a stream that ends
 * normally is relaunched, and close or reset stop every job.
 */
package com.galrebex.car.statistics.data.repository

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import logging.Logger
import app.odometer.OdometerStatusMapper
import odometer.OdometerRepository

internal class OdometerRepositoryImpl(
    private val remoteStatisticsDataSource: StatisticsDataSource,
    private val coroutineApplicationScope: CoroutineScope,
    private val dataToDomainStatisticsMapper: OdometerStatusMapper,
    private val supportsRemoteDashboardStatisticsUseCase: HasConfigurationChecker,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val logger: Logger,
) : OdometerRepository {

    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * Flows outlive jobs: close keeps them so observers retain the last value, and only reset
     * clears them.
     */
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<OdometerStatus>>()
    private val tag = "StatisticsData - ${OdometerRepositoryImpl::class.java.simpleName}"

    /**
     * Loops until compareAndSet succeeds against the value just read, so a concurrent write never
     * makes the new status get lost.
     */
    private fun MutableStateFlow<OdometerStatus>.emitStatus(status: OdometerStatus) {
        do {
            val value = this.value
        } while (!compareAndSet(value, status))
    }

    private fun registerJob(job: Job, key: String) {
        // put returns the job previously stored for the key, which is cancelled so a vin never
        // keeps two live jobs.
        jobs.put(key, job)?.cancel()
    }

    override fun refresh(vin: String) {
        registerJob(
            coroutineApplicationScope.launch {
                if (supportsRemoteDashboardStatisticsUseCase()) {
                    observeRemoteOdometerStatus(vin)
                }
            },
            vin,
        )
    }

    override fun observeOdometer(vin: String): StateFlow<OdometerStatus> {
        return statusFlows[vin]
            ?: run {
                // A missing entry starts the job before the flow is stored; collect looks the flow
                // up on every emission, so it picks up the entry once it exists.
                refresh(vin)
                val newFlow = MutableStateFlow(OdometerStatus())
                // putIfAbsent makes concurrent first callers for one vin share whichever flow was
                // stored first.
                val existingFlow = statusFlows.putIfAbsent(vin, newFlow)
                existingFlow ?: newFlow
            }
    }

    private fun cancelObservation(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    private fun removeJob(vin: String) {
        jobs.remove(vin)
    }

    private fun cancelJob(vin: String) {
        jobs[vin]?.cancel()
    }

    override fun reset() {
        close()
        // With flows cleared, the next observeOdometer call creates a fresh default status and
        // starts a new job.
        statusFlows.clear()
    }

    override fun close() {
        jobs.keys.forEach {
            cancelJob(it)
        }
        jobs.clear()
    }

    private fun Flow<DataOdometerStatus>.mapToDomain(): Flow<OdometerStatus> {
        // combine emits again whenever either the remote status or the unit system changes, always
        // pairing the latest of each.
        return this.combine(getUnitSystemUseCase.invoke()) { dataOdometerStatus, unitSystem ->
            dataToDomainStatisticsMapper.map(dataOdometerStatus to unitSystem)
        }
    }

    private suspend fun observeRemoteOdometerStatus(vin: String) {
        remoteStatisticsDataSource
            .getOdometerStatus(vin)
            .mapToDomain()
            .cancellable()
            .retryWhen { cause, attempt ->
                if (cause.isRecoverable() && attempt < 5) {
                    // Exponential backoff between retries.
                    val delay = 1000L * 2.0.pow(attempt.toDouble()).toLong()
                    // attempt counts from 0, so attempts 0 to 4 wait 1000, 2000, 4000, 8000 and
                    // 16000 ms, and the sixth failure is not retried.
                    logger.debug(
                        "${OdometerStatus::class.simpleName} gRPC Retry",
                        "Retry ($cause): attempt: ${attempt + 1}, delay: $delay ms",
                    )
                    delay(delay)
                    true
                } else {
                    logger.debug(
                        "${OdometerStatus::class.simpleName} gRPC Retry",
                        "do not retry $cause",
                    )
                    // This runs inside the collecting job, so it cancels that job and drops its
                    // entry; the failure then passes on to onCompletion and catch.
                    cancelObservation(vin)
                    false
                }
            }
            .onCompletion { cause ->
                if (cause == null) {
                    logger.debug(
                        "${OdometerStatus::class.simpleName} gRPC Retry",
                        "Completed: Re-launching",
                    )
                    // A stream that ends without error is restarted under a new job, which
                    // replaces this one in jobs.
                    refresh(vin)
                } else {
                    logger.debug(
                        "${OdometerStatus::class.simpleName} gRPC Retry",
                        "Completed: Either with CancelException or UnRecoverable Status Exception",
                    )
                }
            }
            .catch { cause ->
                logger.error(
                    "${OdometerStatus::class.simpleName} gRPC Retry",
                    "catch: ${cause.stackTraceToString()}",
                )
            }
            .collect { odometer ->
                logger.debug(tag, "collect remote odometer status $odometer")
                val statusFlow = statusFlows[vin]
                statusFlow?.emitStatus(odometer)
            }
    }
}
