package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmOverloads

/**
 * A stub for issuing RPCs to a(n) services.vehiclestates.soldero.SoldeRoService service as
 * suspending coroutines.
 */
public class SoldeRoServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<SoldeRoServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this to make a copy whenever call options change, for example a
   * deadline. It must return this concrete type so chained calls keep the RPC methods below, and
   * it must pass the same channel through.
   */
  public override fun build(channel: Channel, callOptions: CallOptions):
      SoldeRoServiceCoroutineStub = SoldeRoServiceCoroutineStub(channel, callOptions)

  /**
   * Executes this RPC and returns a flow of response messages.
   */
  public fun getSoldeRo(request: GetSoldeRoRequest, headers: Metadata): Flow<GetSoldeRoResponse> =
      ClientCalls.serverStreamingRpc(
      channel,
      SoldeRoServiceMethods.getSoldeRoMethod(),
      request,
      callOptions,
      headers
      )

  /**
   * Executes this RPC and returns the response message, suspending
   * until the RPC completes.
   */
  public suspend fun getLatestSoldeRo(request: GetSoldeRoRequest, headers: Metadata):
      GetSoldeRoResponse = ClientCalls.unaryRpc(
      channel,
      SoldeRoServiceMethods.getLatestSoldeRoMethod(),
      request,
      callOptions,
      headers
      )
}
