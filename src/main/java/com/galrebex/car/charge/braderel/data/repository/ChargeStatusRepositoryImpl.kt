/*
 * Supplies per-vehicle charge status by joining a locally cached status stream with charge
 * properties and the unit system, then mapping each combination to the domain model. When a vin
 * has no cached status, an entry is observed or created locally and a coroutine is launched that
 * streams remote status into that cache. Recoverable errors are retried with exponential backoff,
 * and a remote stream that ends normally is relaunched. One collection job per vin is kept in a
 * concurrent map, and a newer job for the same vin cancels the older one.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.StatusRepository
import app.evterel.ChargeProperties
import app.evterel.ChargeStatus as ChargeStatusModel
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeStatusRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeOriginData
import com.galrebex.car.charge.braderel.data.mapper.ChargeStatusMapper
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.settings.units.domain.entity.UnitSystem
import app.charge.ChargeStatus
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import logging.Logger

internal class ChargeStatusRepositoryImpl(
    private val localDataSource: ChargeStatusDataSource,
    private val remoteDataSource: ChargeStatusRemoteDataSource,
    private val dataToDomainMapper: ChargeStatusMapper,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val getUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : StatusRepository {
    private val tag = ChargeStatusRepositoryImpl::class.java.simpleName
    /**
     * Keyed by vin string. storeJob keeps at most one entry per vin by cancelling whichever job it
     * displaces.
     */
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    /**
     * Always launches a new remote collection, even when the status is already cached, so any
     * running job for this vin is replaced.
     */
    override fun requestStatus(vin: Vin) {
        getChargeStatusFromRemote(vin.value)
    }

    /**
     * combine emits only after all three sources have emitted once, then again whenever any of
     * them emits. If the status source is the empty fallback, nothing is emitted.
     */
    override fun observeStatus(vin: Vin): Flow<ChargeStatusModel> = combine(
        getChargeStatusFlow(vin.value),
        getChargePropertiesUseCase.getChargeProperties(vin),
        getUnitSystemUseCase(),
    ) { status: ChargeStatus, properties: ChargeProperties, unit: UnitSystem ->
        val statusData =
            ChargeOriginData(
                chargeStatus = status,
                chargeProperties = properties,
                unitSystem = unit,
            )
        mapStatus(statusData)
    }

    /**
     * True only for Connected. Because it goes through observeStatus, calling it can start a
     * remote fetch for an uncached vin.
     */
    override fun isCarPluggedIn(vin: Vin): Flow<Boolean> = getChargeConnectionStatusFlow(vin)
        .map(::isConnected)

    /**
     * Jobs are cancelled before the cache is cleared, so a running collector cannot write a status
     * back in afterwards.
     */
    override fun clearStatus() {
        cancelAllJobs()
        clearLocalStatus()
    }

    /**
     * Unlike clearStatus, the cached statuses are kept.
     */
    override fun closeChannels() {
        cancelAllJobs()
    }

    private fun storeJob(
        job: Job,
        key: String,
    ) {
        // put returns the mapping it replaced, and that job is cancelled here.
        jobs.put(key, job)?.cancel()
    }

    private fun cancelAllJobs() {
        // Each entry is removed and cancelled in one step, so no job stays in the map uncancelled.
        jobs.keys.forEach { vin ->
            logger.debug(tag, "Cancel the job for $vin")
            jobs.remove(vin)?.cancel(cause = CancellationException("cancelAllJobs invoked"))
        }
    }

    /**
     * Used when retries give up. The job is cancelled and its map entry is dropped, so a later
     * request starts fresh.
     */
    private fun cancelAndRemoveJob(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    /**
     * Only cancels; the entry stays in the map until removeJob runs.
     */
    private fun cancelJob(vin: String) {
        logger.debug(tag, "Cancel the job for $vin")
        jobs[vin]?.cancel(cause = CancellationException("cancelAllJobs invoked"))
    }

    /**
     * Nulls are dropped, so collectors wait until a status has been stored for this vin.
     */
    private fun getLocalStatusFlow(vin: String): Flow<ChargeStatus> = localDataSource.observeOrCreateStatus(vin).filterNotNull()

    private fun clearLocalStatus() {
        localDataSource.clear()
    }

    /**
     * Derived from the fully mapped status, so it also waits for properties and the unit system to
     * emit.
     */
    private fun getChargeConnectionStatusFlow(vin: Vin): Flow<ChargerConnectionStatus> = observeStatus(vin).map { it.chargerConnectionStatus }

    /** Default behaviour:
     *
     * 1. If Charge Status is stored in local cache get it from there.
     *
     * 2. If Charge Status is not in local cache, then observe (or create) it in the local cache and
     * launch a request to the remote source that keeps the local cache updated.
     *
     * On any error an empty flow is returned.
     */
    private fun getChargeStatusFlow(vin: String): Flow<ChargeStatus> = try {
        // A cache hit launches no remote request, so refreshes for a cached vin come only from
        // requestStatus or the relaunch on completion. The try only guards building the flow, not
        // errors raised later during collection.
        getCachedStatusFlow(vin) ?: getLocalStatusFlow(vin).also {
            getChargeStatusFromRemote(vin)
        }
    } catch (exception: Exception) {
        logger.error(tag, exception.stackTraceToString())
        emptyFlow()
    }

    /**
     * Returns null when the vin has no cache entry.
     */
    private fun getCachedStatusFlow(vin: String): Flow<ChargeStatus>? = localDataSource.findStatus(vin)?.filterNotNull()

    /**
     * Runs the remote stream in coroutineScope and writes each distinct status to the local cache.
     * The launched job is registered under the vin.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getChargeStatusFromRemote(vin: String) {
        logger.debug(tag, "Launching a request to retrieve Charge Status from remote")
        coroutineScope.launch {
            // Consecutive equal statuses are skipped, so the cache is written only on change.
            remoteDataSource.observeChargeStatus(vin)
                .distinctUntilChanged()
                .retryWhen { cause, attempt ->
                    when (
                        cause.isRecoverable() && attempt < NUM_RETRIES
                    ) {
                        true -> {
                            // attempt starts at 0. Delays are 1000, 2000, 4000, 8000 and 16000 ms
                            // for attempts 0 to 4. At attempt 5 the check fails, so there are at
                            // most five retries.
                            val delayMs = INITIAL_BACKOFF_MS * (2.0.pow(attempt.toDouble())).toLong()
                            logger.debug(
                                "${ChargeStatus::class.simpleName} gRPC Retry",
                                "Retry ($cause): attempt: ${attempt + 1}, delay: $delayMs ms",
                            )
                            // The delay suspends cancellably, so cancelling the job during a
                            // backoff stops further retries.
                            delay(delayMs)
                            true
                        }

                        false -> {
                            logger.debug("${ChargeStatus::class.simpleName} gRPC Retry", "do not retry $cause")
                            // Returning false lets the cause propagate to onCompletion and catch
                            // instead of retrying.
                            cancelAndRemoveJob(vin = vin)
                            false
                        }
                    }
                }.onCompletion { exception ->
                    if (exception == null) {
                        logger.debug(
                            "${ChargeStatus::class.simpleName} gRPC Retry",
                            "Completed: Re-launching",
                        )
                        // A normal end of the remote stream starts a new job for this vin with no
                        // delay. storeJob then displaces the finishing job.
                        getChargeStatusFromRemote(vin = vin)
                    } else {
                        logger.debug(
                            "${ChargeStatus::class.simpleName} gRPC Retry",
                            "Completed: Either with CancelException or UnRecoverable Status Exception",
                        )
                    }
                }.catch { exception ->
                    logger.error(
                        "${ChargeStatus::class.simpleName} gRPC Retry",
                        "catch: ${exception.stackTraceToString()}",
                    )
                }.collectRemoteStatus(vin)
        }.also { job ->
            storeJob(job, vin)
        }
    }

    private fun isConnected(status: ChargerConnectionStatus): Boolean = status == ChargerConnectionStatus.Connected

    private fun removeJob(vin: String) {
        jobs.remove(vin)
    }

    /**
     * Suspends until the upstream completes or fails. Each status written here reaches observers
     * of getLocalStatusFlow.
     */
    private suspend fun Flow<ChargeStatus>.collectRemoteStatus(vin: String) = collect { status ->
        logger.debug(tag, "Collecting Charge Status from remote source $status")
        saveLocalStatus(vin, status)
    }

    private fun saveLocalStatus(
        vin: String,
        chargeStatus: ChargeStatus,
    ) {
        localDataSource.updateStatus(vin, chargeStatus)
    }

    private fun mapStatus(data: ChargeOriginData) = dataToDomainMapper.map(data)

    companion object {
        // Upper bound on the zero-based retry attempt index.
        const val NUM_RETRIES = 5
        // Base delay that doubles with each attempt.
        const val INITIAL_BACKOFF_MS = 1000L
    }
}
