/*
 * Adds a factory to the ClimateStatusRepository companion that returns
 * ClimateStatusGrpcRepositoryImpl as the interface type and passes every argument through
 * unchanged. The stub supplier suspends and returns a Result, so a stub lookup failure arrives as
 * a value.
 */
package com.galrebex.solvelor.data.repository.climategrpc

import app.climate.channel.ClimateStatusRepository
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

fun ClimateStatusRepository.Companion.createStatusRepository(
    grpc: suspend () -> Result<ParkingSolvezaServiceCoroutineStub>,
    supportsFeatureCarWidget: HasConfigurationChecker,
    logger: Logger2,
    coroutineApplicationScope: CoroutineScope
): ClimateStatusRepository {
    return ClimateStatusGrpcRepositoryImpl(
        grpc = grpc,
        supportsFeatureCarWidget = supportsFeatureCarWidget,
        logger = logger,
        coroutineApplicationScope = coroutineApplicationScope
    )
}
