package com.galrebex.conncar.senpai

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/**
 * A stub for issuing RPCs to a(n) senpai.SenpaiService service as suspending coroutines.
 */
public class SenpaiServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<SenpaiServiceCoroutineStub>(channel, callOptions) {
  /**
   * The base class calls build to make copies with changed call options, so those copies keep this
   * stub type. sendPoi's Flow starts the call on each collection, not once per stub.
   */
  override fun build(channel: Channel, callOptions: CallOptions): SenpaiServiceCoroutineStub = SenpaiServiceCoroutineStub(channel, callOptions)
  /**
   * Executes this RPC and returns a [Flow] of responses.
   *
   * The [Flow] returned by this method is *cold*, so will not start any action until it is
   * collected.
   */
  public fun sendPoi(request: SenpaiProtos.SendPoiRequest, headers: Metadata = Metadata()): Flow<SenpaiProtos.SendPoiResponse> = ClientCalls.serverStreamingRpc(
    channel,
    SenpaiServiceGrpc.getSendPoiMethod(),
    request,
    callOptions,
    headers
  )
}
