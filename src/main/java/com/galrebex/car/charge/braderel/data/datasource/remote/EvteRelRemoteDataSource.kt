/*
 * Defines the remote contract for charge locations keyed by Vin. It offers two streams, one for
 * the location list status and one for the location id the car is at. Its suspend calls create a
 * location at a coordinate or at the car, delete it, or change its alias, optimised-charging flag,
 * torraVik or lanleRel. Creation returns ChargeResult, while every change and delete returns
 * RemoteChargeResult. Coordinate is an import alias for Coordinate2. The factory passes the stub
 * supplier, four response mappers, nine request builders, the metadata provider, analytics and a
 * logger by position into EvteRelRemoteDataSourceImpl.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.ChargeLocationsResponseMapper
import app.battery.CreateAtTheCarLocationResponseMapper
import app.battery.CreateEvteRelResponseMapper
import app.battery.ResponseStatusMapper
import app.charge.ChargeLocationsStatus
import app.charge.ChargeResult
import app.charge.LocationId
import app.charge.RemoteChargeResult
import app.charge.analytics.ChargeFailureTracker
import app.evterel.Coordinate2 as Coordinate
import app.evterel.request.CreateAtTheCarLocation
import app.evterel.request.CreateEvteRel
import app.evterel.request.DeleteEvteRel
import app.evterel.request.GetChargeLocations
import app.evterel.request.IsAtLocationRequestFactory
import app.evterel.request.UpdateEvteRelAliasRequestFactory
import app.evterel.request.UpdateEvteRelAmpLimitRequestFactory
import app.evterel.request.UpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.UpdateOptimizedSettingRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import logging.Logger

internal interface EvteRelRemoteDataSource {
    /**
     * This is not suspend, unlike the create and update calls, so the Flow can be obtained outside
     * a coroutine and needs one only for collection.
     */
    fun observeChargeLocations(vin: Vin): Flow<ChargeLocationsStatus>

    /**
     * Emits LocationId, which is a different type from the String locationId that the calls below
     * take.
     */
    fun observeIsAtEvteRel(vin: Vin): Flow<LocationId>

    /**
     * Creates at a given coordinate, while createEvteRelAtCarLocation takes only the vin.
     */
    suspend fun createEvteRel(vin: Vin, coordinate: Coordinate): ChargeResult

    suspend fun createEvteRelAtCarLocation(vin: Vin): ChargeResult

    suspend fun updateOptimisedChargingSetting(
        vin: Vin,
        locationId: String,
        isEnabled: Boolean,
    ): RemoteChargeResult

    /**
     * Deletion is addressed by vin and locationId alone, and its outcome comes back as
     * RemoteChargeResult, the same type as the updates.
     */
    suspend fun deleteEvteRel(
        vin: Vin,
        locationId: String,
    ): RemoteChargeResult

    /**
     * The alias is passed through as given, and this interface sets no rule on empty or duplicate
     * names.
     */
    suspend fun updateEvteRelAlias(
        vin: Vin,
        locationId: String,
        alias: String,
    ): RemoteChargeResult

    /**
     * torraVik is an Int and lanleRel a Double. This interface checks no range on
     * either.
     */
    suspend fun updateTorraVik(
        vin: Vin,
        locationId: String,
        torraVik: Int,
    ): RemoteChargeResult

    /**
     * As with updateTorraVik, no bounds are declared here, so a NaN or negative lanleRel reaches
     * the implementation unchanged.
     */
    suspend fun updateLanleRel(
        vin: Vin,
        locationId: String,
        lanleRel: Double,
    ): RemoteChargeResult

    /**
     * The companion is empty so that createEvteRelRemoteDataSource can hang off it as an
     * extension.
     */
    companion object
}

internal fun EvteRelRemoteDataSource.Companion.createEvteRelRemoteDataSource(
    evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    remoteToDataChargeLocationsStatusMapper: ChargeLocationsResponseMapper,
    remoteToDataCreateAtTheCarLocationResponseMapper: CreateAtTheCarLocationResponseMapper,
    remoteToDataCreateLocationResponseMapper: CreateEvteRelResponseMapper,
    remoteToDataResponseMapper: ResponseStatusMapper,
    getChargeLocationsRequestBuilder: GetChargeLocations,
    createEvteRelAtCarLocationRequestBuilder: CreateAtTheCarLocation,
    createEvteRelRequestBuilder: CreateEvteRel,
    isAtEvteRelRequestBuilder: IsAtLocationRequestFactory,
    updateEvteRelAliasRequestBuilder: UpdateEvteRelAliasRequestFactory,
    updateEvteRelTorraVikRequestBuilder: UpdateEvteRelAmpLimitRequestFactory,
    updateEvteRelLanleRelRequestBuilder: UpdateEvteRelMinimumSocRequestFactory,
    deleteEvteRelRequestBuilder: DeleteEvteRel,
    updateEvteRelOptimisedChargingSettingRequestBuilder: UpdateOptimizedSettingRequestFactory,
    headerBuilder: VinMetadataProvider,
    evteRelAnalytics: ChargeFailureTracker,
    logger: Logger,
): EvteRelRemoteDataSource {
    // Seventeen arguments are passed by position, so this order must exactly follow
    // EvteRelRemoteDataSourceImpl's constructor.
    return EvteRelRemoteDataSourceImpl(
        evteRelService,
        remoteToDataChargeLocationsStatusMapper,
        remoteToDataCreateAtTheCarLocationResponseMapper,
        remoteToDataCreateLocationResponseMapper,
        remoteToDataResponseMapper,
        getChargeLocationsRequestBuilder,
        createEvteRelAtCarLocationRequestBuilder,
        createEvteRelRequestBuilder,
        isAtEvteRelRequestBuilder,
        updateEvteRelAliasRequestBuilder,
        updateEvteRelTorraVikRequestBuilder,
        updateEvteRelLanleRelRequestBuilder,
        deleteEvteRelRequestBuilder,
        updateEvteRelOptimisedChargingSettingRequestBuilder,
        headerBuilder,
        evteRelAnalytics,
        logger,
    )
}
