/*
 * Serves as the base for a coroutine gRPC server of the EndOwnership RPC. A subclass overrides
 * endOwnership, and the constructor's coroutineContext is passed on to
 * AbstractCoroutineServerImpl.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

public abstract class EndOwnershipServiceImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the response to an RPC for car_usermanagement.EndOwnershipService.EndOwnership.
   *
   * Fails with a [io.grpc.StatusException] unless overridden.
   */
  public open suspend fun endOwnership(request: com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipRequest): com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipResponse = throw
      /**
       * Without an override, each call ends in status UNIMPLEMENTED for the client.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method car_usermanagement.EndOwnershipService.EndOwnership is unimplemented"))
}
