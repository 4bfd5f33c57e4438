/*
 * Gives gRPC service implementations a coroutine base for the server-streaming discovery call. The
 * given context goes to AbstractCoroutineServerImpl, and subclasses override discoveryAPI to
 * return the response flow.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Server base for the discovery service; unless overridden, the call is reported as unimplemented.
 */
public abstract class DiscoveryServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * The exception is thrown when discoveryAPI is called, before any flow exists, so nothing is
   * emitted.
   */
  public open fun discoveryAPI(request: DiscoveryRequest): Flow<DiscoveryResponse> = throw
      StatusException(Status.UNIMPLEMENTED.withDescription("Method ota_mobcache.DiscoveryService.DiscoveryAPI is unimplemented"))
}
