/*
 * Fetches remote vehicle services for a vehicle and market, using a local cache according to the
 * caller's cache level. The public request method picks one of three paths: remote only, cache
 * with remote fallback, or cache followed by a forced remote fetch. Cached entries are keyed by
 * VIN and expire by age. Successful remote results are stored before being mapped to the domain
 * type. Any fresh cached value is also pushed to updateHandler.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.repository

import com.galrebex.vocmosdk.api.common.mapTo
import com.galrebex.vocmosdk.api.common.onSuccess
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.cache.model.CacheLevel
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServicesRepository
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServicesRepository.UpdateHandler
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.remotevehicleservices.local.datasource.RvsLocalDataSource
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.datasource.RvsRemoteDataSource

internal class RemoteVehicleServicesRepositoryImpl(
    private val remoteDataSource: RvsRemoteDataSource,
    private val localDataSource: RvsLocalDataSource,
    private val dataToDomainMapper: Mapper<RvsDataModel, RemoteVehicleServices>,
) : RemoteVehicleServicesRepository {

    /**
     * Receives fresh cached values in both cache modes, before any remote fetch. When it is null,
     * these notifications are dropped.
     */
    override var updateHandler: UpdateHandler? = null

    override suspend fun requestRemoteVehicleServices(
        vehicleData: VehicleData,
        market: String,
        cacheSettings: CacheSettings
    ): VocmoResult<RemoteVehicleServices, VocmoError> {
        return when (cacheSettings.cacheLevel) {
            CacheLevel.ONLY_REMOTE -> {
                getRvsFromRemote(vehicleData, market)
            }

            // Returns the cached value when it is fresh, and goes remote only when no fresh entry
            // is stored.
            CacheLevel.CACHE_OR_REMOTE -> getRvsFromCache(
                vehicleData,
                market,
                cacheSettings.timeToLiveInSeconds.span,
                forceRefresh = false
            )

            // Always fetches from remote. A fresh cached value reaches the caller only through
            // updateHandler, and the returned result comes from the remote source.
            CacheLevel.CACHE_AND_REMOTE -> getRvsFromCache(
                vehicleData,
                market,
                cacheSettings.timeToLiveInSeconds.span,
                forceRefresh = true
            )
        }
    }

    private suspend fun getRvsFromCache(
        vehicleData: VehicleData,
        market: String,
        timeToLiveInSeconds: Long,
        forceRefresh: Boolean
    ): VocmoResult<RemoteVehicleServices, VocmoError> {
        val rvs = getRvsFromCache(vin = vehicleData.vin, timeToLiveInSeconds)
        // The notification comes before the remote decision. So in forced-refresh mode, a handler
        // can get cached data first, and the caller then gets the remote result.
        rvs?.let {
            notifyRvsUpdate(it)
        }
        if (rvs == null || forceRefresh) {
            return getRvsFromRemote(vehicleData, market)
        }
        return VocmoResult.Success(rvs)
    }

    private suspend fun getRvsFromCache(
        vin: String,
        timeToLiveInSeconds: Long
    ): RemoteVehicleServices? {
        // Entries older than the time to live are treated as absent, so the caller sees null and
        // goes remote.
        val remoteVehicleModel = localDataSource.getRemoteVehicleServices(
            vin = vin
        )?.takeIf { it.isValid(timeToLiveInSeconds) }

        return remoteVehicleModel?.let {
            dataToDomainMapper.map(it)
        }
    }

    private suspend fun getRvsFromRemote(
        vehicleData: VehicleData,
        market: String
    ): VocmoResult<RemoteVehicleServices, VocmoError> {
        return remoteDataSource.fetchRemoteVehicleServices(vehicleData, market)
            .onSuccess {
                // The cache is written inside onSuccess, before mapping, so it holds the raw data
                // model under the vehicle's VIN rather than the domain object.
                localDataSource.saveRemoteVehicleServices(it, vehicleData.vin)
            }.mapTo { dataToDomainMapper.map(it) }
    }

    private fun RvsDataModel?.isValid(timeToLiveInSeconds: Long): Boolean {
        // The bound is inclusive. With a time to live of 300, an entry aged 300 seconds is valid
        // and one aged 301 seconds is not.
        return this != null && this.ageInSeconds <= timeToLiveInSeconds
    }

    private fun notifyRvsUpdate(rvs: RemoteVehicleServices) {
        updateHandler?.handle(rvs)
    }
}
