package com.galrebex.conncar.pnc.proto.pnc.enabled

import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlinx.coroutines.flow.Flow

/**
 * Base class for the server implementation of the service pnc_enabled.PncEnabledService.
 */
public abstract class PncEnabledServiceCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns a [Flow] of the responses to an RPC for pnc_enabled.PncEnabledService.GetPncEnabled.
   *
   * @param request The request from the client.
   */
  public open fun getPncEnabled(request: GetPncEnabledRequest): Flow<GetPncEnabledResponse> = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pnc_enabled.PncEnabledService.GetPncEnabled is unimplemented"))

  /**
   * Returns the response to an RPC for pnc_enabled.PncEnabledService.SetPncEnabled.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding [io.grpc.Status].  If this method fails with
   * a [java.util.concurrent.CancellationException], the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend
      /**
       * Because this is suspend, an override may await other work before it returns its single
       * response.
       */
      fun setPncEnabled(request: com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledRequest):
      com.galrebex.conncar.pnc.proto.pnc.enabled.SetPncEnabledResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pnc_enabled.PncEnabledService.SetPncEnabled is unimplemented"))

  /**
   * This is final, so subclasses override only the handlers, and both run in the context given to
   * the constructor. Each handler is registered with the call kind its descriptor declares:
   * server-streaming for GetPncEnabled and unary for SetPncEnabled. If getPncEnabled is not
   * overridden, it throws a StatusException, so the call fails with UNIMPLEMENTED.
   */
  final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledGrpc.getServiceDescriptor())
    .addMethod(
      serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledGrpc.getGetPncEnabledMethod(),
      implementation = ::getPncEnabled
    ))
    .addMethod(
      unaryServerMethodDefinition(
      context = this.context,
      descriptor = com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledGrpc.getSetPncEnabledMethod(),
      implementation = ::setPncEnabled
    )).build()
}
