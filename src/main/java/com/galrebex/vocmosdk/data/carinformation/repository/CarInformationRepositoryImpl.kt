/*
 * Resolves car information for a VIN from a local cache or a remote source, following the caller's
 * cache level. A cached entry counts only when its age is within the time-to-live. A cache hit is
 * passed to the update handler and the shared handler before any remote call. A successful remote
 * fetch is stored locally as a data model, then mapped and published to the shared handler, and
 * any exception thrown while mapping becomes a failure result.
 */
package com.galrebex.vocmosdk.data.carinformation.repository

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.carinformation.CarInformationHandler
import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository
import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository.UpdateHandler
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.carinformation.local.datasource.CarInformationLocalDataSource
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel
import com.galrebex.vocmosdk.data.carinformation.remote.datasource.CarInformationRemoteDataSource

internal class CarInformationRepositoryImpl(
    private val remoteDataSource: CarInformationRemoteDataSource,
    private val localDataSource: CarInformationLocalDataSource,
    private val dataToDomainMapper: Mapper<CarInformationDataModel, CarInformation>,
    private val carInformationHandler: CarInformationHandler,
) : CarInformationRepository {
    /**
     * Called only for cached values. Remote results update the shared handler's current value but
     * do not reach this handler.
     */
    override var updateHandler: UpdateHandler? = null

    override suspend fun requestCarInformation(
        vin: String,
        cacheSettings: CacheSettings,
    ): VocmoResult<CarInformation, VocmoError> = when (cacheSettings.cacheLevel) {
        CacheLevel.ONLY_REMOTE -> {
            getCarInformationFromRemote(vin)
        }
        CacheLevel.CACHE_OR_REMOTE -> {
            getCarInformationFromCache(
                vin,
                cacheSettings.timeToLiveInSeconds.span,
                forceRefresh = false,
            )
        }
        // A valid cached value is published first, but the caller always receives the remote
        // result.
        CacheLevel.CACHE_AND_REMOTE -> {
            getCarInformationFromCache(
                vin,
                cacheSettings.timeToLiveInSeconds.span,
                forceRefresh = true,
            )
        }
    }
    /**
     * When forceRefresh is true, the cached value is still published and then discarded, so the
     * remote source is always queried. A missing or expired cache entry also falls through to the
     * remote call.
     */
    private suspend fun getCarInformationFromCache(vin: String, timeToLiveInSeconds: Long, forceRefresh: Boolean) =
        getCarInformationFromCache(vin, timeToLiveInSeconds)?.also(::notifyCarInformationUpdate)
            .takeUnless { forceRefresh }
            ?.let { VocmoResult.Success(it) } ?: getCarInformationFromRemote(vin)
    /**
     * Example: with a time-to-live of 300, an entry aged 300 seconds is used, while one aged 301
     * gives null.
     */
    private suspend fun getCarInformationFromCache(vin: String, timeToLiveInSeconds: Long): CarInformation? =
        localDataSource.getCarInformation(vin)
            .takeIf { isValid(it, timeToLiveInSeconds) }
            ?.let { dataToDomainMapper.map(it) }
    private suspend fun getCarInformationFromRemote(vin: String) =
        remoteDataSource.fetchCarInformation(vin)
            .also { if (it is VocmoResult.Success) localDataSource.saveCarInformation(it.value) }
            .runCatching {
                when (this) {
                    is VocmoResult.Success -> VocmoResult.Success(dataToDomainMapper.map(value)).also {
                        carInformationHandler.currentCarInformation = it.value
                    }
                    is VocmoResult.Failure -> this
                }
            }.getOrElse {
                // Throwables that are not exceptions, such as errors, are rethrown rather than
                // wrapped in a failure.
                if (it !is Exception) throw it
                VocmoResult.Failure(VocmoEx(message = it.message ?: "Unknown error", ex = it))
            }
    private fun isValid(data: CarInformationDataModel?, timeToLiveInSeconds: Long) = data != null && data.ageInSeconds <= timeToLiveInSeconds
    private fun notifyCarInformationUpdate(value: CarInformation) {
        updateHandler?.handle(value)
        carInformationHandler.currentCarInformation = value
    }
}
