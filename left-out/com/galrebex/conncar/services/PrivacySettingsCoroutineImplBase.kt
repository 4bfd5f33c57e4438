package com.galrebex.conncar.services

import com.google.protobuf.Empty
import com.galrebex.conncar.services.PrivacySettingsGrpc.getServiceDescriptor
import com.galrebex.conncar.services.ServicesProtos.GetPrivacySettingsV2StreamRequest
import com.galrebex.conncar.services.ServicesProtos.GetRemoteFunctionDataSharingRequest
import com.galrebex.conncar.services.ServicesProtos.PrivacySettingsV2StreamResponse
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import com.galrebex.conncar.services.ServicesProtos.SetPrivacySettingStateRequest
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Skeletal coroutine implementation of the userServices.PrivacySettings service.
 */
public abstract class PrivacySettingsCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns a [Flow] of responses to a(n) Server Streaming method.
   * Fails with `UNIMPLEMENTED` unless overridden.
   *
   * @param request The request from the client.
   */
  public open fun getPrivacySettingsV2Stream(request: GetPrivacySettingsV2StreamRequest):
      Flow<PrivacySettingsV2StreamResponse> = throw
      /**
       * This function does not suspend and throws before any flow exists, so the failure happens
       * when the call is dispatched, not during collection.
       */
      StatusException(UNIMPLEMENTED.withDescription("Method userServices.PrivacySettings.GetPrivacySettingsV2Stream is unimplemented"))

  /**
   * Returns a [Flow] of responses to a(n) Server Streaming method.
   * Fails with `UNIMPLEMENTED` unless overridden.
   *
   * @param request The request from the client.
   */
  public open fun getRemoteFunctionDataSharing(request: GetRemoteFunctionDataSharingRequest):
      Flow<RemoteFunctionDataSharingResponse> = throw
      StatusException(UNIMPLEMENTED.withDescription("Method userServices.PrivacySettings.GetRemoteFunctionDataSharing is unimplemented"))

  /**
   * Returns the response to an RPC for userServices.PrivacySettings.SetPrivacySettingState.
   * Fails with `UNIMPLEMENTED` unless overridden.
   *
   * @param request The request from the client.
   */
  public open suspend fun setPrivacySettingState(request: SetPrivacySettingStateRequest): Empty =
      throw
      /**
       * The default fails every call, so the setting change never happens unless a subclass
       * overrides this.
       */
      StatusException(UNIMPLEMENTED.withDescription("Method userServices.PrivacySettings.SetPrivacySettingState is unimplemented"))

  /**
   * Methods are matched by their descriptor, so the order of these addMethod calls has no effect.
   * Build rejects the definition if any method in the service descriptor is left unbound, so each
   * RPC in the service must appear here. Streaming methods use the streaming definition, and every
   * collected flow element is sent to the client as one response.
   */
  final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PrivacySettingsGrpc.getSetPrivacySettingStateMethod(),
      implementation = ::setPrivacySettingState
    ))
      .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = PrivacySettingsGrpc.getGetRemoteFunctionDataSharingMethod(),
      implementation = ::getRemoteFunctionDataSharing
    ))
      .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = PrivacySettingsGrpc.getGetPrivacySettingsV2StreamMethod(),
      implementation = ::getPrivacySettingsV2Stream
    )).build()
}
