/*
 * Streams ChargeStatus for a vin, and the factory backs it with a BatteryServiceCoroutineStub
 * supplier, a BatteryResponseConverter and a logger passed to ChargeStatusRemoteDataSourceImpl.
 */
package com.galrebex.car.charge.braderel.data.datasource.remote

import app.battery.BatteryResponseConverter
import app.charge.ChargeStatus
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery.BatteryServiceGrpcKt.BatteryServiceCoroutineStub
import kotlinx.coroutines.flow.Flow
import logging.Logger

internal interface ChargeStatusRemoteDataSource {
    suspend fun observeChargeStatus(vin: String): Flow<ChargeStatus>

    companion object
}

internal fun ChargeStatusRemoteDataSource.Companion.createChargeStatusRemoteDataSource(
    grpc: suspend () -> Result<BatteryServiceCoroutineStub>,
    remoteToDataMapper: BatteryResponseConverter,
    logger: Logger,
): ChargeStatusRemoteDataSource {
    // Named arguments are used here, so reordering the constructor's parameters does not break
    // this call.
    return ChargeStatusRemoteDataSourceImpl(
        grpc = grpc,
        remoteToDataMapper = remoteToDataMapper,
        logger = logger,
    )
}
