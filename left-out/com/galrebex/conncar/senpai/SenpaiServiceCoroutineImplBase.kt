package com.galrebex.conncar.senpai

import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based server APIs for senpai.SenpaiService.
 */
public object SenpaiServiceGrpcKt {
  /**
   * Skeletal implementation of the senpai.SenpaiService service based on Kotlin coroutines.
   */
  public abstract class SenpaiServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the stream of responses to an RPC for senpai.SenpaiService.SendPoi.
     *
     * @param request The request from the client.
     */
    public open fun sendPoi(request: SenpaiProtos.SendPoiRequest): Flow<SenpaiProtos.SendPoiResponse> =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method senpai.SenpaiService.SendPoi is unimplemented"))

    /**
     * Final so every subclass exposes exactly the methods of the descriptor. SendPoi is bound as
     * server-streaming, so each value the returned Flow emits is sent as one response. A subclass
     * that keeps the default sendPoi answers callers with UNIMPLEMENTED.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(SenpaiServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = SenpaiServiceGrpc.getSendPoiMethod(),
      implementation = ::sendPoi))
      .build()
  }
}
