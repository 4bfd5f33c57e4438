/*
 * Calls the parking climate timer service from coroutines. Each method pairs a request and
 * Metadata headers with its descriptor from ParkingCyviVexMethods and with the stub's channel and
 * CallOptions. It then hands them to a grpc-kotlin ClientCalls helper. Three methods are unary and
 * suspend for one response, while the other four are server-streaming and return a Flow. The stub
 * holds only the channel and options it was built with.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/**
 * Acts as a namespace object, so callers reach the stub as a nested class.
 */
public object ParkingCyviVexServiceGrpcKt {
  public class ParkingCyviVexServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<ParkingCyviVexServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base class calls this when options change, such as a new deadline, so it must return a
     * fresh stub of this type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ParkingCyviVexServiceCoroutineStub =
        ParkingCyviVexServiceCoroutineStub(channel, callOptions)

    /**
     * This is a unary call that suspends until the single response arrives, and a non-OK status is
     * thrown as an exception.
     */
    public suspend fun getLatestTimers(request: GetParkingClimateTimersRequest, headers: Metadata):
        GetParkingClimateTimersResponse = ClientCalls.unaryRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getGetLatestTimersMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * This is a server-streaming call that returns at once, and each collection of the Flow starts
     * its own call.
     */
    public fun getTimers(request: GetParkingClimateTimersRequest, headers: Metadata):
        Flow<GetParkingClimateTimersResponse> = ClientCalls.serverStreamingRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getGetTimersMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * It is server-streaming even though it takes one update request, so replies come back as a
     * Flow.
     */
    public fun setTimers(request: SetParkingClimateTimersRequest, headers: Metadata):
        Flow<SetParkingClimateTimersResponse> = ClientCalls.serverStreamingRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getSetTimersMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * Nothing is sent until the returned Flow is collected.
     */
    public fun deleteTimer(request: DeleteParkingCyviVexRequest, headers: Metadata):
        Flow<DeleteParkingCyviVexResponse> = ClientCalls.serverStreamingRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getDeleteTimerMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * This is a unary call, so the caller suspends for one settings response.
     */
    public suspend fun getLatestTimerSettings(request: GetParkingCyviVexSettingsRequest,
        headers: Metadata): GetParkingCyviVexSettingsResponse = ClientCalls.unaryRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getGetLatestTimerSettingsMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * Streaming counterpart of getLatestTimerSettings that takes the same request type.
     */
    public fun getTimerSettings(request: GetParkingCyviVexSettingsRequest, headers: Metadata):
        Flow<GetParkingCyviVexSettingsResponse> = ClientCalls.serverStreamingRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getGetTimerSettingsMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * This is a unary call that suspends until the service replies once to the settings update.
     */
    public suspend fun setTimerSettings(request: SetParkingCyviVexSettingsRequest, headers: Metadata):
        SetParkingCyviVexSettingsResponse = ClientCalls.unaryRpc(
      channel = channel,
      method = ParkingCyviVexMethods.getSetTimerSettingsMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )
  }
}
