/*
 * Serves battery charge status requests according to the cache level in the given settings. It
 * reads a locally stored record, checks that record's age against the settings' time to live, and
 * publishes it to updateHandler; it can also request a fresh status from the remote data source.
 * The remote request's result carries only success or failure. The status itself comes back
 * through handleIncomingBatteryChargeStatus, which stamps the current VIN on it, saves it in the
 * background and forwards it to updateHandler. Every path logs analytics events tagged with
 * oidType.
 */
package com.galrebex.vocmosdk.data.charging.repository

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.charging.repository.BatteryChargeStatusRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.local.datasource.BatteryChargeStatusLocalDataSource
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus
import com.galrebex.vocmosdk.data.charging.remote.datasource.BatteryChargeStatusRemoteDataSource
import com.galrebex.vocmosdk.data.common.model.Id

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BatteryChargeStatusRepositoryImpl(
    private val remoteDataSource: BatteryChargeStatusRemoteDataSource,
    private val localDataSource: BatteryChargeStatusLocalDataSource,
    private val dataToDomainMapper: Mapper<
        BatteryChargeStatus,
        com.galrebex.vocmosdk.business.charging.model.BatteryChargeStatus,
        >,
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleData: VehicleData,
    private val cacheAnalytics: CacheAnalytics,
    private val oidType: OidType,
) : BatteryChargeStatusRepository,
    BatteryChargeStatusRemoteDataSource.UpdateHandler,
    CoroutineScope {

    /**
     * Receives every status this repository publishes, both cached and incoming; while it is null,
     * those updates are silently dropped.
     */
    override var updateHandler: BatteryChargeStatusRepository.UpdateHandler? = null

    /**
     * A SupervisorJob keeps one failed save coroutine from cancelling the scope or any other
     * pending save.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + job

    init {
        // Registering here in init means incoming statuses are routed to this repository from
        // construction onward.
        remoteDataSource.updateHandler = this
    }

    override suspend fun getBatteryChargeStatus(
        cacheSettings: CacheSettings,
    ): VocmoResult<Unit, BatteryChargeStatusError> {
        logCall(cacheSettings)
        // With a fresh cached record, CACHE_AND_REMOTE publishes it and still asks the remote,
        // while CACHE_OR_REMOTE publishes it and returns Success without a remote request.
        return when (cacheSettings.cacheLevel) {
            CacheLevel.ONLY_REMOTE -> requestBatteryChargeStatusFromRemote()
            CacheLevel.CACHE_AND_REMOTE -> getBatteryChargeStatusFromLocal(
                getVin(),
                cacheSettings,
                true,
            )

            CacheLevel.CACHE_OR_REMOTE -> getBatteryChargeStatusFromLocal(
                getVin(),
                cacheSettings,
                false,
            )
        }
    }

    override fun handleIncomingBatteryChargeStatus(batteryChargeStatus: BatteryChargeStatus) {
        // The incoming id is replaced with the current VIN, so the save stores it under the same
        // key that the local read later looks up.
        val batteryChargeStatusWithVin = batteryChargeStatus.withVin(getVin())

        // The save is launched and not awaited, so the listener may be notified before the record
        // is stored.
        saveBatteryChargeStatus(batteryChargeStatusWithVin)
        notifyListener(batteryChargeStatusWithVin.toDomainModel())
    }

    private suspend fun getBatteryChargeStatusFromLocal(
        vin: String,
        cacheSettings: CacheSettings,
        forceRefresh: Boolean,
    ): VocmoResult<Unit, BatteryChargeStatusError> {
        val cachedBatteryChargeStatus =
            getBatteryChargeStatusFromLocal(vin, cacheSettings.timeToLiveInSeconds.span)

        // Publishing the cached value before any remote request means the handler can receive two
        // updates for one call.
        cachedBatteryChargeStatus?.let { notifyListener(it) }

        logLocalFetchResult(cachedBatteryChargeStatus != null, cacheSettings)

        // A remote request happens when nothing valid was cached, or when forceRefresh is true.
        return if (cachedBatteryChargeStatus != null && !forceRefresh) {
            VocmoResult.Success(Unit)
        } else {
            requestBatteryChargeStatusFromRemote()
        }
    }

    /**
     * The record is used only if it exists and is younger than the time to live. With a TTL of 60,
     * an age of 59 passes, while an age of 60 or a missing record gives null.
     */
    private suspend fun getBatteryChargeStatusFromLocal(vin: String, timeToLiveInSeconds: Long) =
        localDataSource.getBatteryChargeStatus(vin)
            .takeIf { it.isValid(timeToLiveInSeconds) }
            ?.toDomainModel()

    private fun getVin() = vehicleData.vin

    /**
     * Declared on a nullable receiver so that a missing record simply counts as invalid.
     */
    private fun BatteryChargeStatus?.isValid(timeToLiveInSeconds: Long) =
        this != null && ageInSeconds < timeToLiveInSeconds

    private fun logCall(cacheSettings: CacheSettings) {
        cacheAnalytics.logSDKCalled(oidType, cacheSettings)
    }

    private fun logLocalFetchResult(foundValue: Boolean, cacheSettings: CacheSettings) {
        if (foundValue) logHit(cacheSettings) else logMiss(cacheSettings)
    }

    private fun logHit(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheHit(oidType, cacheSettings)
    }

    private fun logMiss(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheMiss(oidType, cacheSettings)
    }

    /**
     * The remote result is returned unchanged; only success or failure is logged, and the failure
     * includes its error.
     */
    private suspend fun requestBatteryChargeStatusFromRemote(): VocmoResult<Unit, BatteryChargeStatusError> =
        remoteDataSource.getBatteryChargeStatus().also { result ->
            if (result is VocmoResult.Success) logRemoteRequestSuccess()
            if (result is VocmoResult.Failure) logRemoteRequestFailure(result.error)
        }

    private fun logRemoteRequestFailure(error: VocmoError) {
        cacheAnalytics.logRemoteRequestFailure(oidType, error)
    }

    private fun logRemoteRequestSuccess() {
        cacheAnalytics.logRemoteRequestSuccess(oidType)
    }

    /**
     * Runs on ioDispatcher under the supervisor job and returns the launched Job.
     */
    private fun saveBatteryChargeStatus(batteryChargeStatus: BatteryChargeStatus) = launch {
        localDataSource.saveBatteryChargeStatus(batteryChargeStatus)
    }

    private fun BatteryChargeStatus.toDomainModel() =
        dataToDomainMapper.map(this)

    /**
     * Only the id changes; the data class copy keeps every other field as it was.
     */
    private fun BatteryChargeStatus.withVin(vin: String) =
        copy(id = Id.Vin(vin))

    private fun notifyListener(
        batteryChargeStatus: com.galrebex.vocmosdk.business.charging.model.BatteryChargeStatus,
    ) {
        updateHandler?.handle(batteryChargeStatus)
    }
}
