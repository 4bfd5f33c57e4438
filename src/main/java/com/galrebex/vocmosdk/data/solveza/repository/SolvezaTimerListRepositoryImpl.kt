/*
 * Serves the vehicle's Solveza timer list from a local cache or a remote source, as chosen by the
 * caller's cache level, and reports each hit, miss and remote outcome to analytics and the logger.
 * getSolvezaTimerList returns only success or failure. The list itself reaches callers only
 * through updateHandler, either from a cached copy that is still fresh or when the remote source
 * pushes a list into handleIncomingSolvezaTimerList. A pushed list is stamped with the vehicle
 * VIN, saved locally in a background coroutine, mapped to the domain model and then passed on.
 */
package com.galrebex.vocmosdk.data.solveza.repository

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList as DomainSolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaTimerListRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.local.datasource.SolvezaTimerListLocalDataSource
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.datasource.SolvezaTimerListRemoteDataSource
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.utils.logging.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class SolvezaTimerListRepositoryImpl(
    private val localDataSource: SolvezaTimerListLocalDataSource,
    private val remoteDataSource: SolvezaTimerListRemoteDataSource,
    private val dataToDomainTimerListMapper: Mapper<SolvezaTimerList, DomainSolvezaTimerList>,
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleData: VehicleData,
    private val cacheAnalytics: CacheAnalytics,
    private val oidType: OidType,
) : SolvezaTimerListRepository, CoroutineScope, SolvezaTimerListRemoteDataSource.UpdateHandler {

    /**
     * A SupervisorJob keeps one failed save coroutine from cancelling the scope or the other
     * saves.
     */
    private val job: Job = SupervisorJob()
    /**
     * While this is null, both cached and pushed lists are dropped without error.
     */
    override var updateHandler: SolvezaTimerListRepository.UpdateHandler? = null

    init {
        // Registering in init routes remote pushes to handleIncomingSolvezaTimerList from
        // construction on.
        remoteDataSource.updateHandler = this
    }

    override suspend fun getSolvezaTimerList(cacheSettings: CacheSettings): VocmoResult<Unit, ClimateError> {
        logCall(cacheSettings)
        return when (cacheSettings.cacheLevel) {
            CacheLevel.ONLY_REMOTE -> requestTimerListFromRemote()
            // The cached copy is delivered if it is still valid, and the remote request is still
            // made either way.
            CacheLevel.CACHE_AND_REMOTE -> getTimerListFromLocal(vehicleData.vin, cacheSettings, true)
            // The remote request is made only on a cache miss or an expired entry.
            CacheLevel.CACHE_OR_REMOTE -> getTimerListFromLocal(vehicleData.vin, cacheSettings, false)
        }
    }

    private suspend fun requestTimerListFromRemote(): VocmoResult<Unit, ClimateError> {
        printRemoteCall()
        // The call to also only logs the outcome and returns the result unchanged.
        return remoteDataSource.getSolvezaTimerList()
            .also { result ->
                if (result is VocmoResult.Success) {
                    logRemoteRequestSuccess()
                }
                if (result is VocmoResult.Failure) {
                    logRemoteRequestFailure(result.error)
                }
            }
    }

    private suspend fun getTimerListFromLocal(
        vin: String,
        cacheSettings: CacheSettings,
        forceRefresh: Boolean
    ): VocmoResult<Unit, ClimateError> {
        // With a time to live of 300 seconds, a list aged 120 seconds is used, while one aged
        // exactly 300 seconds counts as a miss.
        val timerList = getCachedTimerList(vin, cacheSettings.timeToLiveInSeconds.span)
        // The listener gets the cached copy before any remote request, so with forceRefresh it may
        // be notified twice.
        timerList?.let { notifyListener(it) }
        val foundValue = timerList != null
        logLocalFetchResult(foundValue, cacheSettings)
        // Success without a remote call happens only on a hit when forceRefresh is false.
        return if (foundValue && !forceRefresh) VocmoResult.Success(Unit) else requestTimerListFromRemote()
    }

    // Returns the cached list only while it is younger than the given time to live.
    private suspend fun getCachedTimerList(vin: String, timeToLiveInSeconds: Long): DomainSolvezaTimerList? {
        return localDataSource.getSolvezaTimerList(vin)
            .takeIf { isValid(it, timeToLiveInSeconds) }
            ?.run(::toDomainTimerList)
    }

    /**
     * A missing list is invalid, and the strict comparison makes an age equal to the time to live
     * invalid too.
     */
    private fun isValid(timerList: SolvezaTimerList?, timeToLiveInSeconds: Long) = timerList != null &&
            timerList.ageInSeconds < timeToLiveInSeconds

    private fun logCall(cacheSettings: CacheSettings) {
        logSDKCalledAnalyticsEvent(cacheSettings)
        printSDKCalled(cacheSettings)
    }

    private fun logRemoteRequestSuccess() {
        cacheAnalytics.logRemoteRequestSuccess(oidType)
    }

    private fun logRemoteRequestFailure(error: VocmoError) {
        cacheAnalytics.logRemoteRequestFailure(oidType, error)
    }

    private fun logLocalFetchResult(foundValue: Boolean, cacheSettings: CacheSettings) {
        if (foundValue) logHit(cacheSettings) else logMiss(cacheSettings)
    }

    private fun logSDKCalledAnalyticsEvent(cacheSettings: CacheSettings) {
        cacheAnalytics.logSDKCalled(oidType = oidType, cacheSettings = cacheSettings)
    }

    private fun logHit(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheHit(oidType = oidType, cacheSettings = cacheSettings)
        printCacheHit()
    }

    private fun logMiss(cacheSettings: CacheSettings) {
        cacheAnalytics.logCacheMiss(oidType = oidType, cacheSettings = cacheSettings)
        printCacheMiss()
    }

    /**
     * Coroutines started by launch in this class run on the IO dispatcher under the shared
     * supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + job

    override fun handleIncomingSolvezaTimerList(timerList: SolvezaTimerList) {
        // The incoming id is replaced by the VIN, so the stored entry is found by the VIN lookup
        // in getCachedTimerList.
        val timerListWithVin = timerList.withVin(vehicleData.vin)
        // launch returns at once, so the listener may receive the list before it has been written
        // to the local source.
        saveTimerList(timerListWithVin)
        val domainTimerList = toDomainTimerList(timerListWithVin)
        notifyListener(domainTimerList)
        printSolvezaTimerListReceived(domainTimerList)
    }

    private fun saveTimerList(timerList: SolvezaTimerList) = launch {
        localDataSource.saveSolvezaTimerList(timerList)
    }

    private fun toDomainTimerList(timerList: SolvezaTimerList) =
        dataToDomainTimerListMapper.map(timerList)

    private fun SolvezaTimerList.withVin(vin: String) =
        copy(id = Id.Vin(vin))

    private fun notifyListener(timerList: DomainSolvezaTimerList) {
        updateHandler?.handle(timerList)
    }

    private fun printSolvezaTimerListReceived(timerList: DomainSolvezaTimerList) {
        loggerPrint("REMOTE DATA RECEIVED: $timerList")
    }

    private fun loggerPrint(string: String) {
        // Each message is prefixed with FUNCTION_NAME, for example "SolvezaTimerList HIT", under
        // the TAG logger tag.
        Logger.V(TAG, "$FUNCTION_NAME $string")
    }

    private fun printSDKCalled(cacheSettings: CacheSettings) {
        loggerPrint("FUNCTION REQUESTED (LEVEL ${cacheSettings.cacheLevel.name} TTL ${cacheSettings.timeToLiveInSeconds})")
    }

    private fun printRemoteCall() {
        loggerPrint("REMOTE CALL PERFORMED")
    }

    private fun printCacheHit() {
        loggerPrint("HIT")
    }

    private fun printCacheMiss() {
        loggerPrint("MISS")
    }

    private companion object {
        const val FUNCTION_NAME = "SolvezaTimerList"
        const val TAG = "VOCMO-CLIMATE-DATA"
    }
}
