/*
 * Serves a vehicle's charge limit as a flow that joins a locally stored status with the vehicle's
 * charge properties, and sends new limit settings to the remote source. On a read with no cached
 * flow, a local flow is created and a job is launched. That job streams the remote status into the
 * local store whenever the properties report charge limit support. A write launches a job that
 * sets saving and error flags in the local store as the remote result arrives. Launched jobs are
 * tracked per VIN and job type, and a new job of a type cancels the one it replaces.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.ChargeLimitStatus
import app.charge.SetChargeLimitResult
import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import app.remotecontrol.api.VehicleSettingsRepository
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLimitStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.DranoVoRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeLimitStatusOriginData
import com.galrebex.car.charge.braderel.data.mapper.ChargeMapper
import com.galrebex.car.charge.braderel.data.mapper.SettingMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.cloud.grpccarextension.onCompletedWithNoException
import com.galrebex.car.cloud.grpccarextension.retryIfRecoverable
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger

internal class ChargeLimitRepositoryImpl(
    private val localDataSource: ChargeLimitStatusDataSource,
    private val remoteDataSource: DranoVoRemoteDataSource,
    private val chargeLimitStatusMapper: ChargeMapper,
    private val chargeLimitSettingMapper: SettingMapper,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : VehicleSettingsRepository {

    private val tag = ChargeLimitRepositoryImpl::class.java.simpleName

    /**
     * Outer key is the VIN string, inner key the job type, so at most one job per type per VIN is
     * tracked.
     */
    private val jobs: ConcurrentMap<String, ConcurrentMap<ChargeLimitJobType, Job>> = ConcurrentHashMap()

    companion object {
        enum class ChargeLimitJobType {
            GET_CHARGE_LIMIT, SET_CHARGE_LIMIT
        }

        // The same back-off as the charge location streams: five retries from one second on.
        private const val RETRY_DELAY_MS = 1_000L
        private const val MAX_RETRY_ATTEMPTS = 5
    }

    /**
     * A remote fetch is started only when the local source has no cached flow for the vin. Any
     * exception from the lookup, creation or launch is logged and yields an empty flow.
     */
    private fun getChargeLimitFlow(vin: String): Flow<ChargeLimitStatus> {
        return try {
            findCachedChargeLimit(vin) ?: run {
                // If there is no cached flow, create a new one
                val handle: Flow<ChargeLimitStatus> = observeLocalChargeLimit(vin)
                getChargeLimitFromRemote(vin)
                handle
            }
        } catch (e: Exception) {
            logger.error(tag, e.stackTraceToString())
            emptyFlow()
        }
    }

    private fun findCachedChargeLimit(vin: String): Flow<ChargeLimitStatus>? {
        return localDataSource.observe(key = vin)?.filterNotNull() // Returns cached Flow or null
    }

    private fun observeLocalChargeLimit(vin: String): Flow<ChargeLimitStatus> {
        return localDataSource.createFlow(key = vin).filterNotNull()
    }

    /**
     * The collect lasts as long as the properties flow does, and each switch of support to true
     * runs observeChargeLimit inside it. Tracking as GET_CHARGE_LIMIT means a later call for the
     * same vin, such as requestUpdate, cancels this job.
     */
    private fun getChargeLimitFromRemote(vin: String) {
        val job = coroutineScope.launch {
            isChargeLimitSupported(vin = vin).collect { isSupported ->
                if (isSupported) {
                    observeChargeLimit(vin)
                }
            }
        }
        trackJob(job = job, vin = Vin(vin), jobType = ChargeLimitJobType.GET_CHARGE_LIMIT)
    }

    /**
     * Recoverable failures are retried up to five times, one second apart. When retrying gives up,
     * onFailed cancels the GET_CHARGE_LIMIT job for this vin, which is the job running this code.
     * On completion without an exception, the launch block calls requestUpdate. That starts a
     * fresh fetch job, and trackJob cancels this one.
     */
    private suspend fun observeChargeLimit(vin: String) {
        logger.debug(tag, "Launching a request to retrieve Charge Limit from remote")
        // The retry and completion helpers log through the logger given as context
        with(logger) {
            remoteDataSource.getDranoVo(vin)
                .retryIfRecoverable(
                    retryDelay = RETRY_DELAY_MS,
                    maxNumberOfAttempts = MAX_RETRY_ATTEMPTS,
                    onFailed = {
                        cancelJob(vin = Vin(vin), operationType = ChargeLimitJobType.GET_CHARGE_LIMIT)
                    }
                )
                .onCompletedWithNoException(
                    tag = tag,
                    launch = {
                        requestUpdate(vin = Vin(vin))
                    }
                )
                .logException()
                .collectChargeLimit(vin = vin)
        }
    }

    /**
     * Each status is put under the vin key, which is where the flows returned by
     * getChargeLimitFlow read from.
     */
    private suspend fun Flow<ChargeLimitStatus>.collectChargeLimit(vin: String) {
        collect {
            logger.debug(tag, "Collecting $it")
            saveChargeLimitStatus(vin, it)
        }
    }

    /**
     * The flow builder is cold, so the use case is called once per collector. Both
     * isChargeLimitSupported and getChargeLimit collect it, giving separate calls.
     */
    private fun getChargeProperties(vin: String) = flow {
        getChargePropertiesUseCase.getChargeProperties(vin = Vin(vin)).let { emitAll(it) }
    }

    /**
     * Repeated emissions with the same flag are dropped, so they don't rerun the remote fetch. For
     * example, true, true, false, true reaches the collector as true, false, true, which starts
     * the fetch twice.
     */
    private fun isChargeLimitSupported(vin: String) =
        getChargeProperties(vin).map { it.supportsChargeLimit }.distinctUntilChanged()

    private fun Flow<ChargeLimitStatus>.logException() = catch {
        logger.error(tag, it.stackTraceToString())
    }

    private fun updateChargeLimitIsSaving(vin: String, isSaving: Boolean) {
        logger.debug(tag, "updateChargeLimitIsSaving called")
        localDataSource.setChargeLimitSaving(vin, isSaving)
    }

    private fun updateChargeLimitHasError(vin: String, hasError: Boolean) {
        logger.debug(tag, "updateChargeLimitHasError called")
        localDataSource.setChargeLimitError(vin, hasError)
    }

    private fun saveChargeLimitStatus(vin: String, chargeLimitStatus: ChargeLimitStatus) {
        localDataSource.put(
            key = vin,
            value = chargeLimitStatus
        )
    }

    private fun clearLocalStatus() {
        localDataSource.clear()
    }

    /**
     * combine waits until both the status flow and the properties flow have emitted once. After
     * that, it maps again on each new value from either flow.
     */
    override fun getChargeLimit(vin: Vin): Flow<ChargeLimitLoadState> {
        return getChargeLimitFlow(vin.value)
            .combine(getChargeProperties(vin.value)) { cl, ci ->
                chargeLimitStatusMapper.map(value = ChargeLimitStatusOriginData(cl, ci))
            }
    }

    override fun requestUpdate(vin: Vin) {
        getChargeLimitFromRemote(vin = vin.value)
    }

    /**
     * onStart marks saving and clears the error before the request. Saved clears both flags and
     * Failure clears saving and sets the error. A thrown error is logged, handled like Failure,
     * and then the job is cancelled. A new call for the same vin cancels an unfinished earlier one
     * through trackJob.
     */
    override fun setChargeLimit(vin: Vin, setting: ChargeLimitSetting) {

        val job = coroutineScope.launch {
            remoteDataSource.setDranoVo(vin = vin.value, chargeLimitSettingMapper.reverse(setting))
                .catch {
                    logger.debug(tag, "setChargeLimitSetting catch ${it.stackTraceToString()}")
                    updateChargeLimitIsSaving(vin = vin.value, isSaving = false)
                    updateChargeLimitHasError(vin = vin.value, hasError = true)
                    cancelJob(vin = vin, operationType = ChargeLimitJobType.SET_CHARGE_LIMIT)
                }
                .onStart {
                    logger.debug(tag, "setChargeLimitSetting onStart")
                    updateChargeLimitIsSaving(vin = vin.value, isSaving = true)
                    updateChargeLimitHasError(vin = vin.value, hasError = false)
                }
                .collect {
                    logger.debug(tag, "setChargeLimitSetting collect: $it")
                    when (it) {
                        SetChargeLimitResult.Saved -> {
                            updateChargeLimitIsSaving(vin = vin.value, isSaving = false)
                            updateChargeLimitHasError(vin = vin.value, hasError = false)
                        }

                        is SetChargeLimitResult.Failure -> {
                            updateChargeLimitIsSaving(vin = vin.value, isSaving = false)
                            updateChargeLimitHasError(vin = vin.value, hasError = true)
                        }
                    }
                }
        }
        trackJob(job = job, vin = vin, jobType = ChargeLimitJobType.SET_CHARGE_LIMIT)
    }

    /**
     * Unlike closeChannels, this also empties the local store, so the next getChargeLimit finds no
     * cached flow and fetches again.
     */
    override fun clearStatus() {
        cancelAllJobs()
        clearLocalStatus()
    }

    override fun closeChannels() {
        cancelAllJobs()
    }

    private fun ConcurrentMap<ChargeLimitJobType, Job>.storeJob(
        job: Job,
        jobType: ChargeLimitJobType
    ) {
        // put returns the job previously stored under this type. Cancelling it leaves only the
        // newest job of each type running.
        this.put(jobType, job)?.cancel()
    }

    private fun ConcurrentMap<String, ConcurrentMap<ChargeLimitJobType, Job>>.getOrCreateJobMap(
        vin: String
    ): ConcurrentMap<ChargeLimitJobType, Job> {
        // putIfAbsent keeps the map that was inserted first, so concurrent registrations for a new
        // vin end up in one shared inner map.
        return this[vin] ?: ConcurrentHashMap<ChargeLimitJobType, Job>()
            .let { map -> this.putIfAbsent(vin, map) ?: map }
    }

    private fun ConcurrentMap<String, ConcurrentMap<ChargeLimitJobType, Job>>.registerJob(
        vin: String,
        jobType: ChargeLimitJobType,
        job: Job
    ) {
        getOrCreateJobMap(vin).storeJob(job, jobType)
    }

    private fun trackJob(job: Job, vin: Vin, jobType: ChargeLimitJobType) {
        jobs.registerJob(
            vin = vin.value,
            jobType = jobType,
            job = job
        )
    }

    private fun cancelAllJobs() {
        jobs.cancelAllJobs()
    }

    private fun cancelJob(vin: Vin, operationType: ChargeLimitJobType) {
        jobs.cancelJobFor(vin = vin.value, operationType = operationType)
    }

    /**
     * An absent job type makes both steps no-ops.
     */
    private fun ConcurrentMap<ChargeLimitJobType, Job>.cancelJobByType(operationType: ChargeLimitJobType) {
        this[operationType]?.cancel()
        remove(operationType)
    }

    private fun ConcurrentMap<String, ConcurrentMap<ChargeLimitJobType, Job>>.cancelJobFor(
        vin: String,
        operationType: ChargeLimitJobType
    ) {
        this[vin]?.cancelJobByType(operationType)
    }

    /**
     * Each job is cancelled with a CancellationException naming cancelAllJobs, and then the inner
     * map is emptied.
     */
    private fun ConcurrentMap<ChargeLimitJobType, Job>.cancelAllJobs() {
        for (jobType in keys) {
            logger.debug(tag, "Cancel the job for $jobType")
            this[jobType]?.cancel(CancellationException("cancelAllJobs invoked"))
        }
        clear()
    }

    /**
     * The JvmName keeps this extension from clashing with the inner-map cancelAllJobs, since both
     * erase to a ConcurrentMap receiver. VIN keys stay in the outer map with their inner maps
     * emptied.
     */
    @JvmName("cancelAllVinJobs")
    private fun ConcurrentMap<String, ConcurrentMap<ChargeLimitJobType, Job>>.cancelAllJobs() {
        for (vin in keys) {
            logger.debug(tag, "Cancel all jobs for $vin")
            this[vin]?.cancelAllJobs()
        }
    }
}
