package com.galrebex.conncar.services

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * Holds the coroutine client stub for WebPrivacy, which has a single unary method.
 */
object WebPrivacyGrpcKt {
  /**
   * Options such as deadlines are applied by deriving a new stub from this one.
   */
  class WebPrivacyCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<WebPrivacyCoroutineStub>(channel, callOptions) {
    /**
     * The inherited with* helpers rely on this returning a new stub of the same type.
     */
    public override fun build(channel: Channel, callOptions: CallOptions): WebPrivacyCoroutineStub =
        WebPrivacyCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getPrivacyUrls(request: WebPrivacyProtos.GetPrivacyUrlsRequest, headers: Metadata = Metadata()):
        WebPrivacyProtos.PrivacyUrlsResponse = unaryRpc(
        channel,
        WebPrivacyMethods.getGetPrivacyUrlsMethod(),
        request,
        callOptions,
        headers
      )
  }
}
