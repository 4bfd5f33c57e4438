/*
 * Serves the exterior service's one server-streaming method through coroutines. A subclass
 * overrides getExterior to return a flow of responses. bindService registers that override under
 * the method descriptor from ExteriorServiceMethods and runs calls in the context given to the
 * constructor. If getExterior is not overridden, calls fail with UNIMPLEMENTED status.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine-based base class for implementing the
 * services.vehiclestates.exterior.ExteriorService service.
*/
public abstract class ExteriorServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the response to an RPC for
   * `services.vehiclestates.exterior.ExteriorService.GetExterior`.
   *
   * @param request The request from the client.
   */
  public open fun getExterior(request: GetExteriorRequest): Flow<GetExteriorResponse> = throw
      /**
       * The throw happens when getExterior is called, before any flow exists, so the call fails
       * with this status instead of streaming nothing.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.exterior.ExteriorService.GetExterior is unimplemented"))

  /**
   * The method is final, so subclasses cannot change how the service is registered, and
   * this::getExterior still runs their override; the !! throws if the descriptor has no service
   * name.
   */
  final override fun bindService(): ServerServiceDefinition =
      ServerServiceDefinition.builder(ExteriorServiceMethods.getGetExteriorMethod().serviceName!!)
    .addMethod(serverStreamingServerMethodDefinition(context,
        ExteriorServiceMethods.getGetExteriorMethod(), this::getExterior)).build()
}
