/*
 * Adds a companion factory that returns HonkAndFlashRepositoryImpl as the HonkAndFlashService,
 * passing through its suspending gRPC stub supplier, scope and logger.
 */
package com.galrebex.car.honkandflash

import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger

fun HonkAndFlashService.Companion.create(
    grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger,
): HonkAndFlashService = HonkAndFlashRepositoryImpl(
    grpc,
    coroutineApplicationScope,
    logger,
)
