/*
 * Client stub for the CarPreferences service, nested in an object that acts only as a namespace.
 * Each method makes a unary call through the stub's channel and call options with a method
 * descriptor from CarPreferencesMethods. It suspends until the single response arrives and throws
 * if the call fails.
 */
package com.galrebex.conncar.mdapi

import io.grpc.kotlin.ClientCalls.unaryRpc

public object CarPreferencesGrpcKt {
  public class CarPreferencesCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<CarPreferencesCoroutineStub>(channel, callOptions) {
    /**
     * The base stub uses this to derive stubs with changed call options on the same channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        CarPreferencesCoroutineStub = CarPreferencesCoroutineStub(channel, callOptions)

    /**
     * The default Metadata is created anew for each call, so headers from one call do not carry
     * into the next.
     */
    public suspend fun getPreferences(request: com.galrebex.conncar.mdapi.GetPreferencesRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        com.galrebex.conncar.mdapi.GetPreferencesResponse = unaryRpc(
      channel = channel,
      method = CarPreferencesMethods.getGetPreferencesMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * Sends the whole UpdatePreferencesRequest in one unary call and suspends for its single
     * response.
     */
    public suspend fun updatePreferences(request: com.galrebex.conncar.mdapi.UpdatePreferencesRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        com.galrebex.conncar.mdapi.UpdatePreferencesResponse = unaryRpc(
      channel = channel,
      method = CarPreferencesMethods.getUpdatePreferencesMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )
  }
}
