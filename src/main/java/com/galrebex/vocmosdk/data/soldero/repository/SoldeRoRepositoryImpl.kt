/*
 * Serves ERS status for the current vehicle by combining a remote data source with a local cache.
 * getErsStatus returns only Unit success or a SoldeRoError, and the status itself reaches
 * updateHandler through notifyListener. Cached values are pushed from the local path, and remote
 * ones arrive through handleIncomingErsStatus, which init registers on the remote data source.
 * Each incoming status is stamped with the VIN, then saved by a coroutine launched on ioDispatcher
 * under a SupervisorJob. Analytics are logged for each call, each cache hit or miss and each
 * remote outcome.
 */
package com.galrebex.vocmosdk.data.soldero.repository

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.api.entities.parameters.ErsParameters
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus as EngineStatus
import com.galrebex.vocmosdk.business.soldero.repository.SoldeRoRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.data.soldero.local.datasource.ErsStatusLocalDataSource
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus
import com.galrebex.vocmosdk.data.soldero.remote.datasource.ErsRemoteDataSource

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class SoldeRoRepositoryImpl(
    private val remoteDataSource: ErsRemoteDataSource,
    private val localDataSource: ErsStatusLocalDataSource,
    private val dataToDomainMapper: Mapper<ErsStatus, EngineStatus>,
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleData: VehicleData,
    private val cacheAnalytics: CacheAnalytics,
    private val oidType: OidType,
) : SoldeRoRepository,
    ErsRemoteDataSource.UpdateHandler,
    CoroutineScope {

    /**
     * Without this registration, remote statuses would never reach handleIncomingErsStatus, so
     * they would not be cached or forwarded.
     */
    init {
        remoteDataSource.updateHandler = this
    }

    /**
     * With a SupervisorJob, a failed save coroutine does not cancel the scope or the other saves.
     */
    private val job = SupervisorJob()

    /**
     * Every launch in this class therefore runs on ioDispatcher under the shared job.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + job

    override suspend fun getErsStatus(cacheSettings: CacheSettings): VocmoResult<Unit, SoldeRoError> {
        logCall(cacheSettings)
        return when (cacheSettings.cacheLevel) {
            // Skips the cache entirely, so neither a hit nor a miss is logged.
            CacheLevel.ONLY_REMOTE -> requestErsStatusFromRemote()
            // With a fresh cached value, the call ends in Success without contacting the remote.
            CacheLevel.CACHE_OR_REMOTE -> getErsStatusFromLocal(vin, cacheSettings, false)
            // A fresh cached value is still pushed to the listener, and the remote is queried
            // anyway.
            CacheLevel.CACHE_AND_REMOTE -> getErsStatusFromLocal(vin, cacheSettings, true)
        }
    }

    /**
     * The save is launched and not awaited, so the listener can run before the value is stored.
     */
    override fun handleIncomingErsStatus(status: ErsStatus) {
        val statusWithVin = status.withVin(vin)
        saveErsStatus(statusWithVin)
        notifyListener(statusWithVin.toDomainModel())
    }

    override suspend fun requestErs(parameters: ErsParameters): VocmoResult<Unit, SoldeRoError> =
        remoteDataSource.requestErs(parameters)

    /**
     * While this is null, statuses are still saved but nobody is notified.
     */
    override var updateHandler: SoldeRoRepository.UpdateHandler? = null

    private val vin: String
        get() = vehicleData.vin

    /**
     * The comparison is strict, so an age equal to the TTL counts as expired, and a null status is
     * never valid.
     */
    private fun ErsStatus?.isValid(timeToLiveInSeconds: TimeSpan) =
        this != null && this.ageInSeconds < timeToLiveInSeconds

    private fun logCall(cacheSettings: CacheSettings) {
        cacheAnalytics.logSDKCalled(
            oidType,
            cacheSettings,
        )
    }

    private fun logHit(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheHit(
            oidType,
            cacheSettings,
        )
    }

    private fun logLocalFetchResult(
        foundValue: Boolean,
        cacheSettings: CacheSettings,
    ) =
        if (foundValue) {
            logHit(cacheSettings)
        } else {
            logMiss(cacheSettings)
        }

    private fun logMiss(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheMiss(
            oidType,
            cacheSettings,
        )
    }

    private fun logRemoteRequestFailure(error: VocmoError) {
        cacheAnalytics.logRemoteRequestFailure(
            oidType,
            error,
        )
    }

    private fun logRemoteRequestSuccess() {
        cacheAnalytics.logRemoteRequestSuccess(oidType)
    }

    private fun notifyListener(ersStatus: EngineStatus) {
        updateHandler?.handle(ersStatus)
    }

    private suspend fun getErsStatusFromLocal(
        vin: String,
        cacheSettings: CacheSettings,
        forceRefresh: Boolean,
    ):
        VocmoResult<Unit, SoldeRoError> {
        // The listener gets the cached status before any remote request, so with forceRefresh it
        // may receive two statuses in a row.
        val localValue = getErsStatusFromLocal(vin, cacheSettings.timeToLiveInSeconds)?.also {
            notifyListener(it)
        }
        val foundValue = localValue != null
        logLocalFetchResult(foundValue, cacheSettings)
        // For example, found with forceRefresh false returns Success. A miss, or a hit with
        // forceRefresh true, returns the remote result instead.
        return if (foundValue && !forceRefresh) {
            VocmoResult.Success(Unit)
        } else {
            requestErsStatusFromRemote()
        }
    }

    /**
     * Returns null when nothing is stored for this VIN or the stored value is stale; otherwise it
     * returns the mapped domain status.
     */
    private suspend fun getErsStatusFromLocal(
        vin: String,
        timeToLiveInSeconds: TimeSpan,
    ) =
        localDataSource.getErsStatus(vin)
            .takeIf { it.isValid(timeToLiveInSeconds) }
            ?.toDomainModel()

    private suspend fun requestErsStatusFromRemote():
        VocmoResult<Unit, SoldeRoError> {
        // The remote result is logged, then returned unchanged to the caller.
        val remoteResult = remoteDataSource.getErsStatus()
        if (remoteResult is VocmoResult.Success) {
            logRemoteRequestSuccess()
        }
        if (remoteResult is VocmoResult.Failure) {
            logRemoteRequestFailure(remoteResult.error)
        }
        return remoteResult
    }

    /**
     * Returns the launched Job; failures inside it stay in the supervisor scope and do not reach
     * the caller.
     */
    private fun saveErsStatus(batteryChargeStatus: ErsStatus) =
        launch { localDataSource.saveErsStatus(batteryChargeStatus) }

    private fun ErsStatus.toDomainModel(): EngineStatus =
        dataToDomainMapper.map(this)

    /**
     * The saved entry thus carries the current vehicle's VIN, the same value getErsStatusFromLocal
     * passes to the local data source.
     */
    private fun ErsStatus.withVin(vin: String) = copy(id = Id.Vin(vin))
}
