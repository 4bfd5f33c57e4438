/*
 * Gives clients a coroutine way to call the exterior streaming RPC over a Channel. getExterior
 * passes the channel, method descriptor, request, the stub's call options and the caller's headers
 * to ClientCalls.serverStreamingRpc, which returns a cold flow that starts the call only when
 * collected.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmOverloads

/**
 * A stub for issuing RPCs to a(n) services.vehiclestates.exterior.ExteriorService service as
 * suspending coroutines.
 */
public class ExteriorServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<ExteriorServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this when options change, such as a new deadline, so each change
   * yields a new stub on the same channel.
   */
  public override fun build(channel: Channel, callOptions: CallOptions): ExteriorServiceCoroutineStub =
      ExteriorServiceCoroutineStub(channel, callOptions)

  /**
   * Executes this RPC and returns a flow of response messages.
   */
  public fun getExterior(request: GetExteriorRequest, headers: Metadata): Flow<GetExteriorResponse> =
      ClientCalls.serverStreamingRpc(
      channel,
      ExteriorServiceMethods.getGetExteriorMethod(),
      request,
      callOptions,
      headers
      )
}
