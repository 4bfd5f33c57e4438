/*
 * Declares a stream of TelviMexStatus per Vin and a call that sets a GlobalChargeTimer, which is
 * the import alias for app.charge.TelviMex, returning RemoteChargeResult. The factory builds
 * TelviMexRemoteDataSourceImpl from a TelviMexServiceCoroutineStub supplier, a status mapper, get
 * and set request builders, a ResponseStatusMapper, the metadata provider and a logger.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.GetTelviMexResponseMapper
import app.battery.ResponseStatusMapper
import app.charge.TelviMex as GlobalChargeTimer
import app.charge.TelviMexStatus
import app.charge.RemoteChargeResult
import app.evterel.request.GetTelviMex
import app.evterel.request.SetTelviMexRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2.TelviMexServiceGrpcKt.TelviMexServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import logging.Logger

internal interface TelviMexRemoteDataSource {
    /**
     * This is not suspend, so callers get the Flow without a coroutine and need one only to
     * collect it.
     */
    fun observeTelviMex(vin: Vin): Flow<TelviMexStatus>

    /**
     * Takes no locationId, unlike the per-location timer calls in EvteRelTimerRemoteDataSource.
     */
    suspend fun setTelviMex(vin: Vin, timer: GlobalChargeTimer): RemoteChargeResult
    companion object
}

internal fun TelviMexRemoteDataSource.Companion.createTelviMexRemoteDataSource(
    telviMexService: suspend () -> Result<TelviMexServiceCoroutineStub>,
    remoteToDataTelviMexStatusMapper: GetTelviMexResponseMapper,
    getTelviMexRequestBuilder: GetTelviMex,
    setTelviMexRequestBuilder: SetTelviMexRequestFactory,
    remoteToDataResponseMapper: ResponseStatusMapper,
    headerBuilder: VinMetadataProvider,
    logger: Logger,
): TelviMexRemoteDataSource {
    // Arguments are passed by position, so this order must follow TelviMexRemoteDataSourceImpl's
    // constructor.
    return TelviMexRemoteDataSourceImpl(
        telviMexService,
        remoteToDataTelviMexStatusMapper,
        getTelviMexRequestBuilder,
        setTelviMexRequestBuilder,
        remoteToDataResponseMapper,
        headerBuilder,
        logger,
    )
}
