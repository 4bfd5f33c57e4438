/*
 * Provides the client side of the ChargeNow service as a coroutine stub over a gRPC Channel and
 * CallOptions. Each stub method takes a request and a Metadata of headers, which has no default.
 * It sends them through ClientCalls together with a method descriptor from ChargeNowMethods. Three
 * of the calls are unary: they suspend until the single response arrives, or they throw when the
 * call fails. The streaming call returns a Flow, and grpc-kotlin does not start that call until
 * the Flow is collected. Every call uses the stub's current callOptions, so deadlines and similar
 * settings come from the stub instance used.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StopOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StopOverrideDranoVoResponse

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

import kotlinx.coroutines.flow.Flow

/**
 * Holder for the Kotlin coroutine-based client API for
 * chronos.services.v1.ChargeNowService.
 */
object ChargeNowServiceGrpcKt {
  /**
   * Client stub for chronos.services.v1.ChargeNowService.
   */
  class ChargeNowServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<ChargeNowServiceCoroutineStub>(channel, callOptions)
  {
    /**
     * AbstractStub's with-methods, such as withDeadlineAfter, call build with the changed options.
     * Returning a new ChargeNowServiceCoroutineStub keeps the derived stub's type, and the
     * original stub keeps its own callOptions.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        ChargeNowServiceCoroutineStub = ChargeNowServiceCoroutineStub(channel, callOptions)

    /**
     * Returns the currently enabled override charge timer action.
     */
    suspend fun getEnabledOverrideDranoVoAction(request: GetEnabledOverrideDranoVoActionRequest,
        headers: Metadata):
        GetEnabledOverrideDranoVoActionResponse = ClientCalls.unaryRpc(
        channel,
        ChargeNowMethods.getGetEnabledOverrideDranoVoActionMethod(),
        request,
        callOptions,
        headers
    )

    /**
     * Streams the enabled override charge timer action.
     */
    fun getEnabledOverrideDranoVoActionStream(request: GetEnabledOverrideDranoVoActionRequest,
        headers: Metadata):
        Flow<GetEnabledOverrideDranoVoActionResponse> = ClientCalls.serverStreamingRpc(
        channel,
        ChargeNowMethods.getGetEnabledOverrideDranoVoActionStreamMethod(),
        request,
        callOptions,
        headers
    )

    /**
     * Starts the override charge timer.
     */
    suspend fun startOverrideDranoVo(request: StartOverrideDranoVoRequest, headers: Metadata):
        StartOverrideDranoVoResponse = ClientCalls.unaryRpc(
        channel,
        ChargeNowMethods.getStartOverrideDranoVoMethod(),
        request,
        callOptions,
        headers
    )

    /**
     * Stops the override charge timer.
     */
    suspend fun stopOverrideDranoVo(request: StopOverrideDranoVoRequest, headers: Metadata):
        StopOverrideDranoVoResponse = ClientCalls.unaryRpc(
        channel,
        ChargeNowMethods.getStopOverrideDranoVoMethod(),
        request,
        callOptions,
        headers
    )
  }

}
