/*
 * Companion extension that hides the implementation class: callers get a TailgateRepository built
 * from a stub provider, a scope that owns the launched jobs, and a logger.
 */
package com.galrebex.car.tailgate

import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

fun TailgateRepository.Companion.create(
    grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger2,
): TailgateRepository {
    return TailgateRepositoryImpl(
        grpc,
        coroutineApplicationScope,
        logger,
    )
}
