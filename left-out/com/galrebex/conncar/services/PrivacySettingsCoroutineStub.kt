package com.galrebex.conncar.services

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import kotlinx.coroutines.flow.Flow

/**
 * Holds the coroutine client stub for the PrivacySettings methods; the object itself keeps no
 * state.
 */
object PrivacySettingsGrpcKt {
  /**
   * Each instance is tied to one channel and one set of call options, so a deadline or other
   * option is applied by deriving a new stub. Unary methods suspend until the single reply arrives
   * and throw on a non-OK status. The streaming methods return a cold Flow: no call starts until
   * it is collected, and each collection starts a new call.
   */
  class PrivacySettingsCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<PrivacySettingsCoroutineStub>(channel, callOptions) {
    /**
     * The inherited with* helpers call this to derive a stub; it must build a new stub of this
     * same type, or chained options are lost.
     */
    public override fun build(channel: Channel, callOptions: CallOptions): PrivacySettingsCoroutineStub =
        PrivacySettingsCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getPrivacySettingTexts(request: ServicesProtos.GetPrivacySettingTextsRequest, headers: Metadata = Metadata()): ServicesProtos.PrivacySettingTextsResponse = unaryRpc(
        channel,
        PrivacySettingsMethods.getGetPrivacySettingTextsMethod(),
        request,
        callOptions,
        headers
      )
    /**
     * Executes this RPC and returns the response message.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getPrivacySettingsStatesAndTexts(request: ServicesProtos.GetPrivacySettingsStatesAndTextsRequest, headers: Metadata = Metadata()): ServicesProtos.PrivacySettingsStatesAndTextsResponse = unaryRpc(
        channel,
        PrivacySettingsMethods.getGetPrivacySettingsStatesAndTextsMethod(),
        request,
        callOptions,
        headers
      )
    /**
     * Returns a [Flow] of the responses that the server streams for this RPC.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that emits the responses from the server.
     */
    fun getPrivacySettingsV2Stream(request: ServicesProtos.GetPrivacySettingsV2StreamRequest, headers: Metadata = Metadata()): Flow<ServicesProtos.PrivacySettingsV2StreamResponse> =
        serverStreamingRpc(
          channel,
          PrivacySettingsMethods.getGetPrivacySettingsV2StreamMethod(),
          request,
          callOptions,
          headers
        )
    /**
     * Returns a [Flow] of the responses that the server streams for this RPC.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that emits the responses from the server.
     */
    fun getRemoteFunctionDataSharing(request: ServicesProtos.GetRemoteFunctionDataSharingRequest, headers: Metadata = Metadata()): Flow<ServicesProtos.RemoteFunctionDataSharingResponse> =
        serverStreamingRpc(
          channel,
          PrivacySettingsMethods.getGetRemoteFunctionDataSharingMethod(),
          request,
          callOptions,
          headers
        )
    /**
     * Executes this RPC and returns the response message.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun setPrivacySettingState(request: ServicesProtos.SetPrivacySettingStateRequest, headers: Metadata = Metadata()): Empty = unaryRpc(
        channel,
        PrivacySettingsMethods.getSetPrivacySettingStateMethod(),
        request,
        callOptions,
        headers
      )
  }
}
