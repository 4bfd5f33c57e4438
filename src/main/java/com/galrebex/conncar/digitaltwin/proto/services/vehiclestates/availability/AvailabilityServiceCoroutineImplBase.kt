package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityResponse
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds the Kotlin coroutine-based server implementation for
 * services.vehiclestates.availability.AvailabilityService.
 */
abstract class AvailabilityServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the responses to an RPC for
   * [services.vehiclestates.availability.AvailabilityService.GetAvailability].
   *
   * The default implementation fails with a [StatusException] carrying an unimplemented [Status].
   *
   * @param request The request from the client.
   */
  open fun getAvailability(request: GetAvailabilityRequest): Flow<GetAvailabilityResponse> = throw
      /**
       * This function is not suspending and throws directly, so an unoverridden call fails as soon
       * as the handler is invoked, before any Flow exists. Subclasses override it to return the
       * response stream.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.availability.AvailabilityService.GetAvailability is unimplemented"))

  /**
   * Returns the response to an RPC for
   * [services.vehiclestates.availability.AvailabilityService.GetLatestAvailability].
   *
   * The default implementation fails with a [StatusException] carrying an unimplemented [Status].
   *
   * @param request The request from the client.
   */
  open suspend fun getLatestAvailability(request: GetAvailabilityRequest): GetAvailabilityResponse = throw
      /**
       * Same default for the unary call: until it is overridden, every request ends in this
       * StatusException instead of a response.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.availability.AvailabilityService.GetLatestAvailability is unimplemented"))

  /**
   * Final, so the handler table always follows the service descriptor. Build rejects a descriptor
   * method left without a handler. Each definition kind must match its RPC: streaming for
   * GetAvailability, unary for GetLatestAvailability. The method references dispatch to subclass
   * overrides.
   */
  final override fun bindService(): ServerServiceDefinition = builder(AvailabilityServiceMethods.getAvailabilityMethod().serviceName!!)
    .addMethod(serverStreamingServerMethodDefinition(context = this.context,
      descriptor = AvailabilityServiceMethods.getAvailabilityMethod(),
      implementation = ::getAvailability))
    .addMethod(unaryServerMethodDefinition(context = this.context,
      descriptor = AvailabilityServiceMethods.getLatestAvailabilityMethod(),
      implementation = ::getLatestAvailability))
    .build()
}
