/*
 * Defines a server base for seven RPCs whose handlers a subclass overrides. Three are suspend
 * functions that answer once, and four return a Flow of responses. Any handler left as is throws a
 * StatusException with UNIMPLEMENTED, so the client gets that status and the method's full name.
 * The server calls bindService when the service is registered, and it pairs each handler with its
 * method descriptor. Every handler runs in the coroutine context given to the constructor, which
 * defaults to EmptyCoroutineContext.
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
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexServiceGrpc.getServiceDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 *  <pre>
 *  * A gRPC service that exposes ParkingClimate's capabilities: get/set timer settings and timers.
 *  </pre>
 */
public abstract class ParkingCyviVexServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   *  <pre>
   *  * Get the latest parking climate timer settings.
   *  </pre>
   */
  public open suspend fun getLatestTimerSettings(request: GetParkingCyviVexSettingsRequest):
      GetParkingCyviVexSettingsResponse = throw
      /**
       * This is the default for the unary latest-settings call. If a subclass does not override
       * it, every such call ends with UNIMPLEMENTED instead of a response.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.GetLatestTimerSettings is unimplemented"))

  /**
   *  <pre>
   *  * Get the latest timers.
   *  </pre>
   */
  public open suspend fun getLatestTimers(request: GetParkingClimateTimersRequest):
      GetParkingClimateTimersResponse = throw
      /**
       * The unary latest-timers call has the same default. Its description names the RPC as
       * chronos.services.v1.ParkingCyviVexService.GetLatestTimers, so a client can tell which
       * method is not provided.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.GetLatestTimers is unimplemented"))

  /**
   *  <pre>
   *  * Subscribe for parking climate timer settings.
   *  </pre>
   */
  public open fun getTimerSettings(request: GetParkingCyviVexSettingsRequest):
      Flow<GetParkingCyviVexSettingsResponse> = throw
      /**
       * The body is a throw rather than a Flow, so the exception is raised as soon as the function
       * is called, before anything is collected. An override must return a Flow, and each value it
       * emits is sent as one settings response.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.GetTimerSettings is unimplemented"))

  /**
   *  <pre>
   *  * Subscribe for timers.
   *  </pre>
   */
  public open fun getTimers(request: GetParkingClimateTimersRequest): Flow<GetParkingClimateTimersResponse>
      = throw
      /**
       * This is the streaming counterpart of getLatestTimers. An override returns a Flow, and the
       * call stays open until that Flow completes or fails.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.GetTimers is unimplemented"))

  /**
   *  <pre>
   *  * Set parking climate timer settings.
   *  </pre>
   */
  public open suspend fun setTimerSettings(request: SetParkingCyviVexSettingsRequest):
      SetParkingCyviVexSettingsResponse = throw
      /**
       * Setting timer settings is unary and returns one response. Setting timers, below, is bound
       * as a server stream, so the two setters are overridden with different shapes.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.SetTimerSettings is unimplemented"))

  /**
   *  <pre>
   *  * Set parking climate timers.
   *  </pre>
   */
  public open fun setTimers(request: SetParkingClimateTimersRequest):
      Flow<SetParkingClimateTimersResponse> = throw
      /**
       * Unlike setTimerSettings, this setter returns a Flow, so one request may yield zero or more
       * SetParkingClimateTimersResponse messages.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.SetTimers is unimplemented"))

  /**
   *  <pre>
   *  * Delete a parking climate timer.
   *  </pre>
   */
  public open fun deleteTimer(request: DeleteParkingCyviVexRequest):
      Flow<DeleteParkingCyviVexResponse> = throw
      /**
       * Deleting a timer is also server streaming. A subclass that keeps this default answers with
       * UNIMPLEMENTED.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ParkingCyviVexService.DeleteTimer is unimplemented"))

  /**
   * This is final, so a subclass changes behaviour only by overriding handlers, not the binding.
   * The unary helper wraps suspend handlers and the server-streaming helper wraps Flow handlers,
   * and all of them run in this.context. ServerServiceDefinition.Builder.build rejects a
   * definition that lacks a descriptor method or has an extra one, so a new RPC in the service
   * descriptor needs a matching addMethod here.
   */
  public final override fun bindService(): ServerServiceDefinition =
      builder(getServiceDescriptor())
    .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getGetLatestTimerSettingsMethod(),
      implementation = ::getLatestTimerSettings
    ))
    .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getGetLatestTimersMethod(),
      implementation = ::getLatestTimers
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getGetTimerSettingsMethod(),
      implementation = ::getTimerSettings
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getGetTimersMethod(),
      implementation = ::getTimers
    ))
    .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getSetTimerSettingsMethod(),
      implementation = ::setTimerSettings
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getSetTimersMethod(),
      implementation = ::setTimers
    ))
    .addMethod(serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = ParkingCyviVexServiceGrpc.getDeleteTimerMethod(),
      implementation = ::deleteTimer
    )).build()
}
