/*
 * Client side of the discovery service: a coroutine stub over a gRPC channel that makes the
 * server-streaming discovery call. discoveryAPI sends one request with the caller's headers and
 * returns the flow of responses.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/**
 * Client stub for the discovery service.
 */
public class DiscoveryServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<DiscoveryServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this when it derives a stub with changed options, such as a
   * deadline, so it must return this same type over the given channel.
   */
  override fun build(channel: Channel, callOptions: CallOptions): DiscoveryServiceCoroutineStub =
      DiscoveryServiceCoroutineStub(channel, callOptions)

  /**
   * Server-streaming call returning the discovery responses for the request.
   */
  public fun discoveryAPI(request: DiscoveryRequest, headers: Metadata): Flow<DiscoveryResponse> =
      ClientCalls.serverStreamingRpc(
      channel,
      DiscoveryApiDescriptorHolder.getDiscoveryApiDescriptor(),
      request,
      callOptions,
      headers
  )
}
