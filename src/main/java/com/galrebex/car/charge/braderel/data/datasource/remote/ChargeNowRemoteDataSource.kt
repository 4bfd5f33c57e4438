/*
 * Defines the charge-now remote contract: one call streams OverrideDranoVo for a vin, and one
 * starts an override and wraps its outcome in a Result. The factory pairs each operation with its
 * request builder and response mapper and builds ChargeNowRemoteDataSourceImpl. The stub comes
 * from a suspending supplier returning Result, which the factory only passes on and does not
 * invoke.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.GetEnabledOverrideDranoVoActionResponseMapper
import app.battery.StartOverrideDranoVoResponseMapper
import app.charge.OverrideDranoVo
import app.charge.SetStartOverrideTimerResult
import app.charge.analytics.ChargeNowFailureScreen
import app.evterel.request.GetEnabledOverrideDranoVoAction
import app.evterel.request.StartOverrideDranoVoRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1.ChargeNowServiceGrpcKt.ChargeNowServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import logging.Logger

internal interface ChargeNowRemoteDataSource {
    /**
     * This is a suspend function that also returns a Flow, so the caller needs a coroutine just to
     * obtain the stream and must then collect it.
     */
    suspend fun observeOverrideDranoVo(vin: String): Flow<OverrideDranoVo>

    /**
     * Takes only the vin, so anything else the request carries has to come from
     * setStartOverrideDranoVoRequestBuilder.
     */
    suspend fun setStartOverrideDranoVo(vin: String): Result<SetStartOverrideTimerResult>

    /**
     * The companion is empty so that the factory below can be declared as an extension on it and
     * called through the interface name.
     */
    companion object
}

internal fun ChargeNowRemoteDataSource.Companion.createChargeNowRemoteDataSource(
    chargeNowService: suspend () -> Result<ChargeNowServiceCoroutineStub>,
    remoteToDataOverrideDranoVoMapper: GetEnabledOverrideDranoVoActionResponseMapper,
    remoteToDataSetStartOverrideDranoVoResponseMapper: StartOverrideDranoVoResponseMapper,
    getEnabledOverrideDranoVoRequestActionBuilder: GetEnabledOverrideDranoVoAction,
    setStartOverrideDranoVoRequestBuilder: StartOverrideDranoVoRequestFactory,
    headerBuilder: VinMetadataProvider,
    analytics: ChargeNowFailureScreen,
    logger: Logger,
): ChargeNowRemoteDataSource {
    // Arguments are passed by position, so their order must follow ChargeNowRemoteDataSourceImpl's
    // constructor.
    return ChargeNowRemoteDataSourceImpl(
        chargeNowService,
        remoteToDataOverrideDranoVoMapper,
        remoteToDataSetStartOverrideDranoVoResponseMapper,
        getEnabledOverrideDranoVoRequestActionBuilder,
        setStartOverrideDranoVoRequestBuilder,
        headerBuilder,
        analytics,
        logger,
    )
}
