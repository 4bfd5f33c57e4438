/*
 * Sends GetOdometer requests from a client as server-streaming gRPC calls over a channel, using
 * the stub's call options and caller-supplied headers.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

class OdometerServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<OdometerServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this to make copies with changed call options, so those copies
   * keep this concrete type.
   */
  override fun build(channel: Channel, callOptions: CallOptions): OdometerServiceCoroutineStub =
      OdometerServiceCoroutineStub(channel, callOptions)

  /**
   * The headers parameter has no default, so callers pass a Metadata even when it is empty. The
   * returned flow starts the call when it is collected.
   */
  fun getOdometer(request: GetOdometerRequest, headers: Metadata): Flow<GetOdometerResponse> =
      ClientCalls.serverStreamingRpc(
    channel,
    OdometerMethods.getOdometerMethod(),
    request,
    callOptions,
    headers
  )
}
