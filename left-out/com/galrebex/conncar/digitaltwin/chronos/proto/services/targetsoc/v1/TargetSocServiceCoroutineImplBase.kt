/*
 * Defines a server base for three RPCs: one suspend function returning a single response and two
 * returning a Flow of responses. One of the two Flow handlers is the setter. Each handler left as
 * is throws a StatusException with UNIMPLEMENTED and its full method name. bindService binds the
 * handlers to their descriptors in the coroutine context passed to the constructor, which is
 * EmptyCoroutineContext by default.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocServiceGrpc.getServiceDescriptor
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
 *  * A gRPC service that exposes TargetSoc's capabilities: get/set target SoC.
 *  </pre>
 */
public abstract class TargetSocServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   *  <pre>
   *  * Get the latest target SoC.
   *  </pre>
   */
  public open suspend fun getLatestTargetSoc(request: GetTargetSocRequest): GetTargetSocResponse =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.TargetSocService.GetLatestTargetSoc is unimplemented"))

  /**
   *  <pre>
   *  * Subscribe for target SoC.
   *  </pre>
   */
  public open fun getTargetSoc(request: GetTargetSocRequest): Flow<GetTargetSocResponse> =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.TargetSocService.GetTargetSoc is unimplemented"))

  /**
   *  <pre>
   *  * Set target SoC.
   *  </pre>
   */
  public open fun setTargetSoc(request: SetTargetSocRequest): Flow<SetTargetSocResponse> =
      throw StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.TargetSocService.SetTargetSoc is unimplemented"))

  /**
   * This is final, so only the three handlers are open to change. getLatestTargetSoc is bound as
   * unary, while getTargetSoc and setTargetSoc are bound as server streaming. An override of
   * setTargetSoc therefore returns a Flow and may send several responses for one request. build
   * fails if any method in the descriptor has no matching addMethod here, or if an added method is
   * not in the descriptor.
   */
  public final override fun bindService(): ServerServiceDefinition =
      builder(getServiceDescriptor())
    .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = TargetSocServiceGrpc.getGetLatestTargetSocMethod(),
      implementation = ::getLatestTargetSoc
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = TargetSocServiceGrpc.getGetTargetSocMethod(),
      implementation = ::getTargetSoc
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = TargetSocServiceGrpc.getSetTargetSocMethod(),
      implementation = ::setTargetSoc
    )).build()
}
