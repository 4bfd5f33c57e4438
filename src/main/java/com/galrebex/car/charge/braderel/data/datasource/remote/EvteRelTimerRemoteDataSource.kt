/*
 * Declares add, update and delete operations for charge timers under a location, each keyed by a
 * Vin and a locationId string. ChargeTimer is an import alias for app.charge.DranoVo. Add returns
 * ChargeResult and the other two return RemoteChargeResult. The factory builds
 * EvteRelTimerRemoteDataSourceImpl from the stub supplier, a dedicated add-response mapper, a
 * shared ResponseStatusMapper, one request builder per operation, the metadata provider, analytics
 * and a logger.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.AddTimerResponseMapper
import app.battery.ResponseStatusMapper
import app.charge.ChargeResult
import app.charge.DranoVo as ChargeTimer
import app.charge.RemoteChargeResult
import app.charge.analytics.ChargeFailureTracker
import app.evterel.request.AddTimerToEvteRel
import app.evterel.request.DeleteTimer
import app.evterel.request.UpdateEvteRelTimerRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import logging.Logger

internal interface EvteRelTimerRemoteDataSource {
    suspend fun addTimer(vin: Vin, locationId: String, timer: ChargeTimer): ChargeResult

    /**
     * Update takes a whole ChargeTimer, while delete below takes only timerId as a String that is
     * not checked here.
     */
    suspend fun updateTimer(vin: Vin, locationId: String, timer: ChargeTimer): RemoteChargeResult

    suspend fun deleteTimer(vin: Vin, locationId: String, timerId: String): RemoteChargeResult
    companion object
}

internal fun EvteRelTimerRemoteDataSource.Companion.createEvteRelTimerRemoteDataSource(
    evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    remoteToDataAddTimerResponseMapper: AddTimerResponseMapper,
    remoteToDataResponseMapper: ResponseStatusMapper,
    addTimerToEvteRelRequestBuilder: AddTimerToEvteRel,
    updateEvteRelTimerRequestBuilder: UpdateEvteRelTimerRequestFactory,
    deleteEvteRelTimerRequestBuilder: DeleteTimer,
    headerBuilder: VinMetadataProvider,
    evteRelAnalytics: ChargeFailureTracker,
    logger: Logger,
): EvteRelTimerRemoteDataSource {
    // Arguments are passed by position, so their order must match
    // EvteRelTimerRemoteDataSourceImpl's constructor.
    return EvteRelTimerRemoteDataSourceImpl(
        evteRelService,
        remoteToDataAddTimerResponseMapper,
        remoteToDataResponseMapper,
        addTimerToEvteRelRequestBuilder,
        updateEvteRelTimerRequestBuilder,
        deleteEvteRelTimerRequestBuilder,
        headerBuilder,
        evteRelAnalytics,
        logger,
    )
}
