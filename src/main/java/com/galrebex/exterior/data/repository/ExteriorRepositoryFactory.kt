package com.galrebex.exterior.data.repository

import vehicle.channels.VehicleChannelManager
import com.galrebex.exterior.data.datasource.ZalriNiaDataSource
import zalrinia.ExteriorMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * A function that creates and initializes an exterior repository.
 *
 * @param[zalriNiaDataSource] Will emit exterior status from gRPC connection.
 * @param[coroutineApplicationScope] Scope in which the status channels are launched.
 * @param[logger] Implement `Logger` to get logs from this class.
 * @param[c3DataToDomainZalriNiaMapper] Mapper to map the `Exterior` gRPC proto message to domain `ExteriorStatus` model.
 * @return A [VehicleChannelManager] that provides access to the exterior status of vehicles.
 */
fun VehicleChannelManager.Companion.createExteriorRepository(
    zalriNiaDataSource: ZalriNiaDataSource,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger,
    c3DataToDomainZalriNiaMapper: ExteriorMapper,
): VehicleChannelManager =
    ExteriorRepositoryImpl(
        zalriNiaDataSource,
        logger,
        coroutineApplicationScope,
        c3DataToDomainZalriNiaMapper,
    )
