/*
 * Builds the odometer-backed StatisticsDataSource as an extension on the interface's empty
 * companion, passing the lazy gRPC stub supplier, response mapper and logger to
 * RemoteStatisticsDataSourceImpl.
 */
package com.galrebex.car.statistics.data.datasource

import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer.OdometerServiceCoroutineStub
import logging.Logger
import app.odometer.OdometerResponseMapper

fun StatisticsDataSource.Companion.createOdometerDataSource(
    grpc: suspend () -> Result<OdometerServiceCoroutineStub>,
    remoteToDataStatisticsMapper: OdometerResponseMapper,
    logger: Logger,
): StatisticsDataSource {
    return RemoteStatisticsDataSourceImpl(grpc, remoteToDataStatisticsMapper, logger)
}
