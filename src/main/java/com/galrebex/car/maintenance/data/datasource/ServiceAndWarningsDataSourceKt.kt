/*
 * Builds the remote health data source and returns it typed as the interface.
 */
package com.galrebex.car.maintenance.data.datasource

import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub
import app.maintenance.health.HealthStatusMapper
import logging.Logger

/**
 * The stub supplier is only stored here; it is first invoked when getServiceAndWarningsStatus
 * runs.
 */
fun ServiceAndWarningsDataSource.Companion.createServiceAndWarningsDataSource(
    grpc: suspend () -> Result<HealthServiceCoroutineStub>,
    remoteToDataServiceAndWarningsMapper: HealthStatusMapper,
    logger: Logger
): ServiceAndWarningsDataSource =
    RemoteServiceAndWarningsDataSourceImpl(grpc, remoteToDataServiceAndWarningsMapper, logger)
