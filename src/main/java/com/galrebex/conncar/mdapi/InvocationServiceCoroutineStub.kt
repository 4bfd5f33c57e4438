/*
 * Gives clients a coroutine stub for the invocation service. Each method passes the stub's
 * channel, the method descriptor from InvocationMethods, the request, the stub's call options and
 * the caller's headers to ClientCalls.serverStreamingRpc, and returns its Flow of responses. That
 * Flow is cold: no call reaches the server until it is collected, and each collection starts a new
 * call. Only preCleaning gives headers a default, an empty Metadata; every other method needs
 * headers passed in. Through JvmOverloads, Java code can also build the stub from a channel alone,
 * which then uses CallOptions.DEFAULT.
 */
package com.galrebex.conncar.mdapi

/**
 * Coroutine client stub for the invocation service.
 */
public class InvocationServiceCoroutineStub @kotlin.jvm.JvmOverloads constructor(
  channel: io.grpc.Channel,
  callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
) : io.grpc.kotlin.AbstractCoroutineStub<InvocationServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this whenever a stub with changed options is requested, for
   * example through withDeadlineAfter or withCallCredentials. It returns a new stub on the given
   * channel and options, so the stub it came from keeps its own options and can still be shared.
   * Every RPC method reads channel and callOptions from the stub it is called on, so calls made on
   * the derived stub use the new settings.
   */
  override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): InvocationServiceCoroutineStub =
      InvocationServiceCoroutineStub(channel, callOptions)

  /**
   * Starts solveza.
   */
  public fun solvezaStart(request: com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getSolvezaStartMethod(), request, callOptions, headers)

  /**
   * Stops solveza.
   */
  public fun solvezaStop(request: com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getSolvezaStopMethod(), request, callOptions, headers)

  /**
   * Starts the engine.
   */
  public fun engineStart(request: com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.EngineStartResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getEngineStartMethod(), request, callOptions, headers)

  /**
   * Honks and/or flashes the car's lights.
   */
  public fun honkFlash(request: com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getHonkFlashMethod(), request, callOptions, headers)

  /**
   * Locks the car.
   */
  public fun lock(request: com.galrebex.conncar.mdapi.InvocationProtos.LockRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.LockResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getLockMethod(), request, callOptions, headers)

  /**
   * Starts pre-cleaning.
   */
  public fun preCleaning(request: com.galrebex.conncar.mdapi.InvocationProtos.PreCleaningRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.PreCleaningResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getPreCleaningMethod(), request, callOptions, headers)

  /**
   * Controls the car's sunroof.
   */
  public fun sunroofControl(request: com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getSunroofControlMethod(), request, callOptions, headers)

  /**
   * Controls the car's tailgate.
   */
  public fun tailgateControl(request: com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getTailgateControlMethod(), request, callOptions, headers)

  /**
   * Unlocks the car.
   */
  public fun unlock(request: com.galrebex.conncar.mdapi.InvocationProtos.UnlockRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.UnlockResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getUnlockMethod(), request, callOptions, headers)

  /**
   * Streams status updates of an initiated invocation.
   */
  public fun updateStatus(request: com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getUpdateStatusMethod(), request, callOptions, headers)

  /**
   * Controls the car's windows.
   */
  public fun windowControl(request: com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest, headers: io.grpc.Metadata): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.WindowControlResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
    channel,
    com.galrebex.conncar.mdapi.InvocationMethods.getWindowControlMethod(), request, callOptions, headers)
}
