/*
 * Calls the fuel service from client coroutines. getFuel opens a server-streaming call over the
 * stub's channel, passing its call options and the given headers, and returns the responses as a
 * Flow. callOptions default to CallOptions.DEFAULT when the constructor gets none.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.flow.Flow

/**
 * Client stub of the fuel service.
 */
public class FuelServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<FuelServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls build when it derives a stub with changed channel or options. This
   * keeps those copies of this concrete type.
   */
  override fun build(channel: Channel, callOptions: CallOptions): FuelServiceCoroutineStub =
      FuelServiceCoroutineStub(channel, callOptions)

  /** Returns a stream of fuel readings. */
  public fun getFuel(request: GetFuelRequest, headers: Metadata): Flow<GetFuelResponse> =
      ClientCalls.serverStreamingRpc(
    channel, FuelServiceMethods.getGetFuelMethod(), request, callOptions, headers)
}
