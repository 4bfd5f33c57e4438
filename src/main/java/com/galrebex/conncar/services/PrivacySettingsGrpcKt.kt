package com.galrebex.conncar.services

import com.google.protobuf.Empty
import com.galrebex.conncar.services.ServicesProtos.GetPrivacySettingsV2StreamRequest
import com.galrebex.conncar.services.ServicesProtos.GetRemoteFunctionDataSharingRequest
import com.galrebex.conncar.services.ServicesProtos.PrivacySettingsV2StreamResponse
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import com.galrebex.conncar.services.ServicesProtos.SetPrivacySettingStateRequest
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine client bindings for the userServices.PrivacySettings service.
 */
public object PrivacySettingsGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) userServices.PrivacySettings service as suspending
   * coroutines.
   */
  public class PrivacySettingsCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<PrivacySettingsCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this when a copy is needed with changed call options, such as a
     * deadline. Each copy is a new stub on the same channel, and the original keeps its options.
     * The two streaming calls below return cold flows: nothing is sent until the flow is
     * collected, and each collection starts a separate call with its own responses. The unary call
     * suspends until the single response arrives, and a failed call surfaces as an exception to
     * the caller.
     */
    override fun build(channel: Channel, callOptions: CallOptions): PrivacySettingsCoroutineStub =
        PrivacySettingsCoroutineStub(channel, callOptions)

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits the responses from the
     * server.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun getPrivacySettingsV2Stream(request: GetPrivacySettingsV2StreamRequest,
        headers: Metadata = Metadata()): Flow<PrivacySettingsV2StreamResponse> = serverStreamingRpc(
      channel,
      PrivacySettingsGrpc.getGetPrivacySettingsV2StreamMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits the responses from the
     * server.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    public fun getRemoteFunctionDataSharing(request: GetRemoteFunctionDataSharingRequest,
        headers: Metadata = Metadata()): Flow<RemoteFunctionDataSharingResponse> =
        serverStreamingRpc(
      channel,
      PrivacySettingsGrpc.getGetRemoteFunctionDataSharingMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun setPrivacySettingState(request: SetPrivacySettingStateRequest, headers:
        Metadata = Metadata()): Empty = unaryRpc(
      channel,
      PrivacySettingsGrpc.getSetPrivacySettingStateMethod(),
      request,
      callOptions,
      headers
    )
  }
}
