/*
 * Client side of the last known location stream. It holds a channel and call options, and
 * streamLastKnownLocations opens a server-streaming call for the StreamLastKnownLocations method
 * descriptor. The returned Flow is cold: the call starts when it is collected and runs again on
 * each new collection. Headers must always be passed here, because this stub gives them no
 * default.
 */
package com.galrebex.conncar.dtlinternetapi.services

import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine client stub for the last known location stream.
 */
public class DtlInternetServiceCoroutineStub @JvmOverloads constructor(
  channel: io.grpc.Channel,
  callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
) : io.grpc.kotlin.AbstractCoroutineStub<DtlInternetServiceCoroutineStub>(channel, callOptions) {
  /**
   * The base stub calls this to make a stub with changed call options, such as a deadline, on the
   * same channel.
   */
  override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
      DtlInternetServiceCoroutineStub = DtlInternetServiceCoroutineStub(channel, callOptions)

  /**
   * Opens a server-streaming call and returns its responses as a [Flow].
   */
  public fun streamLastKnownLocations(request: com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest,
      headers: io.grpc.Metadata):
      Flow<com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation> = serverStreamingRpc(
    channel = channel,
    method = StreamLastKnownLocationsMethod.getStreamLastKnownLocationsMethod(),
    request = request,
    callOptions = callOptions,
    headers = headers
  )}
