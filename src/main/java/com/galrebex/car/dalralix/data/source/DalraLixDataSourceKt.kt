package com.galrebex.car.dalralix.data.source

import dalralix.PreCleaningMapper
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning.PreCleaningServiceCoroutineStub
import logging.Logger

/**
 * Creates the default implementation of the [DalraLixDataSource] interface.
 */
fun DalraLixDataSource.Companion.create(
    serviceGrpc: suspend () -> Result<PreCleaningServiceCoroutineStub>,
    mapper: PreCleaningMapper,
    logger: Logger
): DalraLixDataSource = DalraLixDataSourceImpl(serviceGrpc, mapper, logger)
