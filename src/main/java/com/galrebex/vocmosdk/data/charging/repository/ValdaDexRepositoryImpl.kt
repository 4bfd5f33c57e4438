/*
 * Serves ValdaDex data for the current vehicle under a three-level cache policy and delivers the
 * data to an update handler instead of returning it. getValdaDex picks a path by cache level:
 * remote only, local when fresh with remote as fallback, or local followed by remote regardless.
 * The remote request yields only success or failure. Data then reaches handleIncomingValdaDex
 * through the remote source's update handler, which stamps the VIN, saves the entry in the
 * background and notifies the listener. Each request, cache hit or miss, and remote outcome is
 * reported to cacheAnalytics tagged with oidType.
 */
package com.galrebex.vocmosdk.data.charging.repository

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.charging.repository.ValdaDexRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.local.datasource.ValdaDexLocalDataSource
import com.galrebex.vocmosdk.data.charging.model.ValdaDex
import com.galrebex.vocmosdk.data.charging.remote.datasource.ValdaDexRemoteDataSource
import com.galrebex.vocmosdk.data.common.model.Id
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class ValdaDexRepositoryImpl constructor(
    private val localDataSource: ValdaDexLocalDataSource,
    private val remoteDataSource: ValdaDexRemoteDataSource,
    private val valdaDexDataModelToDomainModelMapper: Mapper<
        ValdaDex,
        ValdaDexMessage,
        >,
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleData: VehicleData,
    private val cacheAnalytics: CacheAnalytics,
    private val oidType: OidType,
) : ValdaDexRepository, CoroutineScope, ValdaDexRemoteDataSource.UpdateHandler {

    /**
     * Every coroutine launched here runs on ioDispatcher under the SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + job

    init {
        // Registering this class makes the remote source hand incoming data to
        // handleIncomingValdaDex.
        remoteDataSource.updateHandler = this
    }

    /**
     * A SupervisorJob keeps one failed background save from cancelling the scope or other saves.
     */
    private val job: Job = SupervisorJob()

    /**
     * Receives every mapped message, whether cached or incoming; while it is null, notifications
     * are dropped.
     */
    override var updateHandler: ValdaDexRepository.UpdateHandler? = null

    private suspend fun getValdaDexFromLocal(
        vin: String,
        cacheSettings: CacheSettings,
        forceRefresh: Boolean,
    ): VocmoResult<Unit, ValdaDexError> {
        val timeToLiveInSeconds = cacheSettings.timeToLiveInSeconds.span
        val cached = getValdaDexFromLocal(
            vin = vin,
            timeToLiveInSeconds = timeToLiveInSeconds,
        )
        // The cached value reaches the handler before any remote request, so CACHE_AND_REMOTE can
        // notify twice: cached data first, then incoming data.
        cached?.let { notifyListener(it) }
        logLocalFetchResult(
            foundValue = cached != null,
            cacheSettings = cacheSettings,
        )

        // With a TTL of 60 and an entry age of 30, CACHE_OR_REMOTE returns success here without a
        // remote call, while CACHE_AND_REMOTE continues to the remote request. At age 60, the
        // entry counts as a miss.
        if (cached != null && !forceRefresh) {
            return VocmoResult.Success(Unit)
        }

        return requestValdaDexFromRemote()
    }

    private suspend fun getValdaDexFromLocal(
        vin: String,
        timeToLiveInSeconds: Long,
    ): ValdaDexMessage? {
        // A missing or expired entry yields null without being mapped.
        return localDataSource.getValdaDex(vin)
            .takeIf { it.isValid(timeToLiveInSeconds) }
            ?.toDomainModel()
    }

    private fun getVin(): String {
        return vehicleData.vin
    }

    /**
     * The comparison is strict, so a TTL of 0 treats every entry as stale.
     */
    private fun ValdaDex?.isValid(timeToLiveInSeconds: Long) =
        this != null && this.ageInSeconds < timeToLiveInSeconds

    private fun logCall(cacheSettings: CacheSettings) {
        cacheAnalytics.logSDKCalled(
            oidType = oidType,
            cacheSettings = cacheSettings,
        )
    }

    private fun logHit(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheHit(
            oidType = oidType,
            cacheSettings = cacheSettings,
        )
    }

    private fun logLocalFetchResult(
        foundValue: Boolean,
        cacheSettings: CacheSettings,
    ) {
        if (foundValue) {
            logHit(cacheSettings = cacheSettings)
        } else {
            logMiss(cacheSettings = cacheSettings)
        }
    }

    private fun logMiss(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheMiss(
            oidType = oidType,
            cacheSettings = cacheSettings,
        )
    }

    private fun logRemoteRequestFailure(error: VocmoError) {
        cacheAnalytics.logRemoteRequestFailure(
            oidType = oidType,
            error = error,
        )
    }

    private fun logRemoteRequestSuccess() {
        cacheAnalytics.logRemoteRequestSuccess(
            oidType = oidType,
        )
    }

    private fun notifyListener(valdaDex: ValdaDexMessage) {
        updateHandler?.handle(valdaDex)
    }

    /**
     * The remote result is logged and returned unchanged.
     */
    private suspend fun requestValdaDexFromRemote(): VocmoResult<Unit, ValdaDexError> {
        val getValdaDexResult = remoteDataSource.getValdaDex()

        if (getValdaDexResult is VocmoResult.Success) {
            logRemoteRequestSuccess()
        }

        if (getValdaDexResult is VocmoResult.Failure) {
            logRemoteRequestFailure(getValdaDexResult.error)
        }
        return getValdaDexResult
    }

    /**
     * The save is fire-and-forget: the returned Job is ignored, so the save may finish after the
     * handler has been notified.
     */
    private fun saveValdaDex(valdaDex: ValdaDex) = launch {
        localDataSource.saveValdaDex(valdaDex)
    }

    private fun ValdaDex.toDomainModel() =
        valdaDexDataModelToDomainModelMapper.map(this)

    /**
     * Replaces whatever id arrived with the current vehicle's VIN before the entry is stored or
     * mapped.
     */
    private fun ValdaDex.withVin(vin: String) = copy(id = Id.Vin(vin))

    override suspend fun getValdaDex(cacheSettings: CacheSettings): VocmoResult<Unit, ValdaDexError> {
        logCall(cacheSettings = cacheSettings)

        // The when covers all three cache levels, and logCall runs first on every path.
        return when (cacheSettings.cacheLevel) {
            CacheLevel.ONLY_REMOTE -> requestValdaDexFromRemote()
            CacheLevel.CACHE_OR_REMOTE -> getValdaDexFromLocal(
                vin = getVin(),
                cacheSettings = cacheSettings,
                forceRefresh = false,
            )

            CacheLevel.CACHE_AND_REMOTE -> getValdaDexFromLocal(
                vin = getVin(),
                cacheSettings = cacheSettings,
                forceRefresh = true,
            )
        }
    }

    override fun handleIncomingValdaDex(valdaDex: ValdaDex) {
        // getVin is read at arrival time, so the data is tagged with the vehicle current when it
        // arrives.
        val valdaDexWithVin = valdaDex.withVin(getVin())
        saveValdaDex(valdaDexWithVin)
        // Notification does not wait for the launched save to finish.
        notifyListener(valdaDexWithVin.toDomainModel())
    }

    /**
     * Writes go straight to the remote source, and the local cache is not touched here.
     */
    override suspend fun setValdaDex(valdaDex: ValdaDexMessage) =
        remoteDataSource.setValdaDex(valdaDex)
}
