/*
 * Declares the server side of AmpLimitService for gRPC Kotlin coroutines. A subclass overrides
 * getAmpLimit and setAmpLimit, each taking one request and answering with a Flow of responses
 * rather than suspending. The coroutine context is empty by default and is handed to
 * AbstractCoroutineServerImpl.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.amplimit.v1

import io.grpc.Status
import io.grpc.kotlin.AbstractCoroutineServerImpl

/**
 * Base class for AmpLimitService servers; every method fails with UNIMPLEMENTED unless overridden.
 *
 */
public abstract class AmpLimitServiceCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Gets the amp limit.
   *
   */
  public open fun getAmpLimit(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.GetAmpLimitRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.GetAmpLimitResponse> = throw
      /**
       * The throw runs when the method is called, before any Flow exists, so a caller receives
       * status UNIMPLEMENTED with this description.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.AmpLimitService.GetAmpLimit is unimplemented"))

  /**
   * Sets the amp limit.
   *
   */
  public open fun setAmpLimit(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.SetAmpLimitRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1.SetAmpLimitResponse> = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.AmpLimitService.SetAmpLimit is unimplemented"))
}
