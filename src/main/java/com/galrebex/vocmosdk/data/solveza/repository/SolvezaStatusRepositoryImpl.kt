/*
 * Serves the climate status by cache level. Results carry no status: it reaches the update handler
 * from the cache when a fresh entry exists. When the car answers, it arrives through
 * handleIncomingSolvezaStatus, which this instance receives by registering with the remote data
 * source at construction. Every call is logged to cache analytics as a call, then as a hit, miss,
 * remote success or remote failure.
 */
package com.galrebex.vocmosdk.data.solveza.repository

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus as DomainSolvezaStatus
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaStatusRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.data.solveza.local.datasource.SolvezaStatusLocalDataSource
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.solveza.remote.datasource.SolvezaStatusRemoteDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The climate status by the cache level asked for, as the timer list repository does: the result
 * carries no status, which reaches callers only through updateHandler, from the cache or the car.
 */
internal class SolvezaStatusRepositoryImpl(
    private val localDataSource: SolvezaStatusLocalDataSource,
    private val remoteDataSource: SolvezaStatusRemoteDataSource,
    private val dataToDomainMapper: Mapper<SolvezaStatus, DomainSolvezaStatus>,
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleData: VehicleData,
    private val cacheAnalytics: CacheAnalytics,
    private val oidType: OidType,
) : SolvezaStatusRepository, CoroutineScope, SolvezaStatusRemoteDataSource.UpdateHandler {

    /**
     * A SupervisorJob, so one failed cache save does not cancel the others.
     */
    private val job: Job = SupervisorJob()
    override var updateHandler: SolvezaStatusRepository.UpdateHandler? = null

    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + job

    /**
     * The assignment replaces any handler the remote data source had before, so only the latest
     * repository built on it receives updates.
     */
    init {
        remoteDataSource.updateHandler = this
    }

    override suspend fun getSolvezaStatus(cacheSettings: CacheSettings): VocmoResult<Unit, ClimateError> {
        cacheAnalytics.logSDKCalled(oidType = oidType, cacheSettings = cacheSettings)
        // ONLY_REMOTE skips the cache and logs neither hit nor miss. The two cache levels differ
        // only in whether a fresh hit still asks the car.
        return when (cacheSettings.cacheLevel) {
            CacheLevel.ONLY_REMOTE -> requestStatusFromRemote()
            CacheLevel.CACHE_AND_REMOTE -> getStatusFromLocal(cacheSettings, forceRefresh = true)
            CacheLevel.CACHE_OR_REMOTE -> getStatusFromLocal(cacheSettings, forceRefresh = false)
        }
    }

    private suspend fun requestStatusFromRemote(): VocmoResult<Unit, ClimateError> =
        remoteDataSource.getSolvezaStatus().also { result ->
            when (result) {
                is VocmoResult.Success -> cacheAnalytics.logRemoteRequestSuccess(oidType)
                is VocmoResult.Failure -> cacheAnalytics.logRemoteRequestFailure(oidType, result.error)
            }
        }

    private suspend fun getStatusFromLocal(cacheSettings: CacheSettings, forceRefresh: Boolean): VocmoResult<Unit, ClimateError> {
        // An entry counts as fresh only while its age is below the time to live: with a 60 second
        // TTL, age 59 is a hit and age 60 a miss.
        val status = localDataSource.getSolvezaStatus(vehicleData.vin)
            ?.takeIf { it.ageInSeconds < cacheSettings.timeToLiveInSeconds }
            ?.let(dataToDomainMapper::map)
        // The cached status reaches the handler before any remote request. With CACHE_AND_REMOTE
        // the handler can therefore get a status twice: first from the cache, then from the car.
        status?.let { updateHandler?.handle(it) }
        if (status != null) {
            cacheAnalytics.logCacheHit(oidType = oidType, cacheSettings = cacheSettings)
        } else {
            cacheAnalytics.logCacheMiss(oidType = oidType, cacheSettings = cacheSettings)
        }
        return if (status != null && !forceRefresh) VocmoResult.Success(Unit) else requestStatusFromRemote()
    }

    override fun handleIncomingSolvezaStatus(status: SolvezaStatus) {
        // Stamped with the VIN, since the cache is read back by it.
        val statusWithVin = status.copy(id = Id.Vin(vehicleData.vin))
        // The save runs in the background while the handler is called at once, so a cache read
        // right afterwards may not see this status yet.
        launch { localDataSource.saveSolvezaStatus(statusWithVin) }
        updateHandler?.handle(dataToDomainMapper.map(statusWithVin))
    }
}
