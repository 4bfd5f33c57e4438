/*
 * Builds the windows repository from a lazily fetched gRPC stub, a scope for its background work
 * and a logger.
 */
package com.galrebex.car.windowsandsunroof.windows

import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Hangs off the empty companion so callers write WindowsControlRepository.create without naming
 * the implementation class.
 */
fun WindowsControlRepository.Companion.create(
    grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger,
): WindowsControlRepository =
    WindowsControlRepositoryImpl(grpc, coroutineApplicationScope, logger)
