/*
 * Calls the health service from client coroutines over the stub's channel and call options, and
 * each method also sends the given headers. getHealth opens a server-streaming call whose
 * responses arrive as a Flow. getLatestHealth suspends until its unary call yields a single
 * response.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.flow.Flow

/**
 * Client stub of the health service.
 */
public class HealthServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<HealthServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub uses build to make copies with new channel or options. This keeps those
   * copies of type HealthServiceCoroutineStub so both health methods stay available.
   */
  override fun build(channel: Channel, callOptions: CallOptions): HealthServiceCoroutineStub =
      HealthServiceCoroutineStub(channel, callOptions)

  /** Returns a stream of health reports. */
  public fun getHealth(request: GetHealthRequest, headers: Metadata): Flow<GetHealthResponse> =
      ClientCalls.serverStreamingRpc(
    channel, HealthServiceMethods.getHealthMethod(), request, callOptions, headers)

  /** Retrieves the most recent health report. */
  public suspend fun getLatestHealth(request: GetHealthRequest, headers: Metadata): GetHealthResponse =
      ClientCalls.unaryRpc(
    channel, HealthServiceMethods.getLatestHealthMethod(), request, callOptions, headers)
}
