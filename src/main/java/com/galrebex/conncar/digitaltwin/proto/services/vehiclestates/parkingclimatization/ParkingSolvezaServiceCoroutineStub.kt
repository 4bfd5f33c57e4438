/*
 * Issues GetParkingSolveza as a server-streaming gRPC call from the client side, sending one
 * request with the stub's channel and call options plus per-call headers.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

class ParkingSolvezaServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<ParkingSolvezaServiceCoroutineStub>(channel, callOptions) {
  /**
   * Lets the inherited with-style methods return a ParkingSolvezaServiceCoroutineStub that carries
   * the new options.
   */
  override fun build(channel: Channel, callOptions: CallOptions): ParkingSolvezaServiceCoroutineStub =
      ParkingSolvezaServiceCoroutineStub(channel, callOptions)

  /**
   * The method descriptor comes from ParkingSolvezaMethods; responses arrive as the flow emits
   * them.
   */
  fun getParkingSolveza(request: GetParkingSolvezaRequest, headers: Metadata):
      Flow<GetParkingSolvezaResponse> = ClientCalls.serverStreamingRpc(
    channel,
    ParkingSolvezaMethods.getParkingSolvezaMethod(),
    request,
    callOptions,
    headers
  )
}
