package com.galrebex.car.dalralix.data.source

import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import logging.Logger

/**
 * Creates an instance of the default implementation of the [DalraLixInvocationSource]
 * interface.
 */
fun DalraLixInvocationSource.Companion.create(
    invocationGrpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    logger: Logger
): DalraLixInvocationSource = DalraLixInvocationSourceImpl(invocationGrpc, logger)
