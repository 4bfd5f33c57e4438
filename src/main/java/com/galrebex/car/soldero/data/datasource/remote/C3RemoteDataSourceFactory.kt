package com.galrebex.car.soldero.data.datasource.remote

import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero.SoldeRoServiceCoroutineStub
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import logging.Logger
import enginestart.SoldeRoMapper

/**
 * Creates a C3 data source implementation for SoldeRoDataSource.
 *
 * @param c3StatusFlowFactory Factory for creating status flows from C3.
 * @param remoteStartServiceFactory Factory that provides access to the C3 service.
 * @param invocationServiceFactory Factory for creating invocation services.
 * @param remoteToDataMapper Mapper for converting remote models to data models.
 * @param logger Logger for error and state change logging.
 */
fun SoldeRoDataSource.Companion.createC3DataSource(
    c3StatusFlowFactory: C3StatusFlowFactory,
    remoteStartServiceFactory: suspend () -> Result<SoldeRoServiceCoroutineStub>,
    invocationServiceFactory: suspend () -> Result<InvocationServiceCoroutineStub>,
    remoteToDataMapper: SoldeRoMapper,
    logger: Logger,
): SoldeRoDataSource = C3SoldeRoDataSource(
    c3StatusFlowFactory = c3StatusFlowFactory,
    remoteStartServiceFactory = remoteStartServiceFactory,
    invocationServiceFactory = invocationServiceFactory,
    remoteToDataMapper = remoteToDataMapper,
    logger = logger,
)
