/*
 * Gives gRPC server implementations a base for one server-streaming method. A subclass overrides
 * streamLastKnownLocations to return a Flow of LastKnownLocation for a request. bindService
 * registers that method under the service descriptor from StreamLastKnownLocationsMethod and runs
 * it in the coroutine context passed to the constructor.
 */
package com.galrebex.conncar.dtlinternetapi.services

import kotlinx.coroutines.flow.Flow

/**
 * Base class for DtlInternetService server implementations.
 */
public abstract class DtlInternetServiceCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Default implementation that fails the call with UNIMPLEMENTED.
   *
   * @param request the request sent from the client
   */
  public open fun streamLastKnownLocations(request: com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest):
      Flow<com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation> = throw
      /**
       * The throw runs as soon as the method is called, before any Flow exists, so a subclass that
       * does not override it fails each call with UNIMPLEMENTED status and this description.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method dtlinternet.DtlInternetService.StreamLastKnownLocations is unimplemented"))

  /**
   * Final, so subclasses cannot change the registration; the function reference dispatches to the
   * overriding streamLastKnownLocations at call time.
   */
  final override fun bindService(): io.grpc.ServerServiceDefinition =
      io.grpc.ServerServiceDefinition.builder(StreamLastKnownLocationsMethod.getServiceDescriptor())
    .addMethod(io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition(
    context = this.context,
    descriptor = StreamLastKnownLocationsMethod.getStreamLastKnownLocationsMethod(),
    implementation = ::streamLastKnownLocations,
  ))
    .build()
}
