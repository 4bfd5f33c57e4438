/*
 * Provides a coroutine gRPC client for the marketing popup service. Each suspend method sends one
 * unary call over the stub's channel with its call options and headers, then returns the single
 * response. The build override lets the stub base class make copies with changed call options.
 */
package com.galrebex.conncar.quavinor

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

object QuaviNorInternetServiceGrpcKt {
  class QuaviNorInternetServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<QuaviNorInternetServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this when options such as a deadline change, giving a new stub
     * on the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        QuaviNorInternetServiceCoroutineStub =
        QuaviNorInternetServiceCoroutineStub(channel, callOptions)

    /**
     * Each call gets a fresh empty Metadata unless headers are given. A non-OK status ends the
     * call with a thrown StatusException rather than a response.
     */
    suspend fun getStartupMarketingPopup(request: QuaviNorInternetProtos.GetStartupMarketingPopupRequest,
        headers: Metadata = Metadata()):
        QuaviNorInternetProtos.GetStartupMarketingPopupResponse =
      ClientCalls.unaryRpc(
        channel,
        QuaviNorInternetServiceGrpc.getGetStartupMarketingPopupMethod(),
        request,
        callOptions,
        headers
      )

    /**
     * The reply is protobuf Empty, so the only sign of success is that no exception is thrown.
     */
    suspend fun resetMarketingPopupStateHaxx(request: QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest,
        headers: Metadata = Metadata()):
        Empty =
      ClientCalls.unaryRpc(
        channel,
        QuaviNorInternetServiceGrpc.getResetMarketingPopupStateHaxxMethod(),
        request,
        callOptions,
        headers
      )

    suspend fun setStartupMarketingPopupConsent(request: QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest,
        headers: Metadata = Metadata()):
        Empty =
      ClientCalls.unaryRpc(
        channel,
        QuaviNorInternetServiceGrpc.getSetStartupMarketingPopupConsentMethod(),
        request,
        callOptions,
        headers
      )
  }
}
