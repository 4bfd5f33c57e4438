/*
 * Builds the charge-limit remote data source by passing a service supplier, two response mappers,
 * two request builders, the metadata provider, analytics and a logger into
 * ChargeLimitRemoteDataSourceImpl. The service arrives as a suspending lambda that returns a
 * Result. This factory never invokes that lambda, so obtaining the stub, and handling any failure
 * it returns, is left to the implementation.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.ChargeTargetSocMapper
import app.battery.SetTargetSocResponseMapper
import app.charge.analytics.SaveChargeLimitScreen
import app.evterel.request.SetTargetSocRequestFactory
import app.evterel.request.TargetSocRequestProvider
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocServiceGrpcKt.TargetSocServiceCoroutineStub
import logging.Logger

/**
 * Declared on DranoVoRemoteDataSource's companion. Callers reach it as
 * DranoVoRemoteDataSource.createChargeLimitRemoteDataSource(...) and get a
 * ChargeLimitRemoteDataSourceImpl behind that type.
 */
internal fun DranoVoRemoteDataSource.Companion.createChargeLimitRemoteDataSource(
    chargeLimitService: suspend () -> Result<TargetSocServiceCoroutineStub>,
    remoteToDataChargeLimitStatusMapper: ChargeTargetSocMapper,
    remoteToDataSetChargeLimitResponseMapper: SetTargetSocResponseMapper,
    getTargetSocRequestBuilder: TargetSocRequestProvider,
    setTargetSocRequestBuilder: SetTargetSocRequestFactory,
    headerBuilder: VinMetadataProvider,
    analytics: SaveChargeLimitScreen,
    logger: Logger,
): DranoVoRemoteDataSource {
    // Arguments are passed by position, so this order must match ChargeLimitRemoteDataSourceImpl's
    // constructor parameter order.
    return ChargeLimitRemoteDataSourceImpl(
        chargeLimitService,
        remoteToDataChargeLimitStatusMapper,
        remoteToDataSetChargeLimitResponseMapper,
        getTargetSocRequestBuilder,
        setTargetSocRequestBuilder,
        headerBuilder,
        analytics,
        logger,
    )
}
