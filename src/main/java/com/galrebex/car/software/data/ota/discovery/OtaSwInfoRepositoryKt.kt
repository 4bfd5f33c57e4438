/*
 * Gives the repository's empty companion a factory that builds the implementation from a suspend
 * stub provider, an application scope and a logger.
 */
package com.galrebex.car.software.data.ota.discovery

import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * The stub is passed as a lambda returning Result and is not called here.
 */
fun OtaSwInfoRepository.Companion.createSwInfoRepository(
    grpc: suspend () -> Result<DiscoveryServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger2
): OtaSwInfoRepository = OtaDiscoverySwInfoRepositoryImpl(
    grpc = grpc,
    coroutineApplicationScope = coroutineApplicationScope,
    logger = logger
)
