/*
 * Defines a server base for three RPCs: two suspend functions that each answer once and one
 * function returning a Flow of responses. A handler that is not overridden throws a
 * StatusException with UNIMPLEMENTED, and its description names the v2 service method. bindService
 * attaches each handler to its descriptor. The handlers run in the coroutine context handed to the
 * constructor, which defaults to EmptyCoroutineContext.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2.TelviMexServiceGrpc.getServiceDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 *  <pre>
 *  * A gRPC service that exposes TelviMex's capabilities: get/set timers.
 *  </pre>
 */
public abstract class TelviMexServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   *  <pre>
   *  * Get the charge timer settings.
   *  </pre>
   */
  public open suspend fun getTelviMex(request: GetTelviMexRequest):
      GetTelviMexResponse = throw
      /**
       * If a subclass keeps this default, every unary GetTelviMex call receives UNIMPLEMENTED
       * instead of a GetTelviMexResponse.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v2.TelviMexService.GetTelviMex is unimplemented"))

  /**
   *  <pre>
   *  * Subscribe for charge timer settings.
   *  </pre>
   */
  public open fun getTelviMexStream(request: GetTelviMexRequest):
      Flow<GetTelviMexResponse> = throw
      /**
       * Calling the default throws at once rather than returning a Flow. An override's emissions
       * are sent to the client one by one until its Flow ends.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v2.TelviMexService.GetTelviMexStream is unimplemented"))

  /**
   *  <pre>
   *  * Set charge timer settings.
   *  </pre>
   */
  public open suspend fun setTelviMex(request: SetTelviMexRequest):
      SetTelviMexResponse = throw
      /**
       * Setting is unary here, so an override returns exactly one SetTelviMexResponse per request.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v2.TelviMexService.SetTelviMex is unimplemented"))

  /**
   * This is final and binds two unary handlers and one streaming handler, all run in this.context.
   * build rejects the definition if the descriptor holds a method that is not bound here.
   */
  public final override fun bindService(): ServerServiceDefinition =
      builder(getServiceDescriptor())
    .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = TelviMexServiceGrpc.getGetTelviMexMethod(),
      implementation = ::getTelviMex
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = TelviMexServiceGrpc.getGetTelviMexStreamMethod(),
      implementation = ::getTelviMexStream
    ))
    .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = TelviMexServiceGrpc.getSetTelviMexMethod(),
      implementation = ::setTelviMex
    )).build()
}
