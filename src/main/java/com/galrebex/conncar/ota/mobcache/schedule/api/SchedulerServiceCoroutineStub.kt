/*
 * Client stub for the scheduler service over a gRPC channel. Three unary calls (schedule,
 * installNow, cancelSchedule) suspend until one GetScheduleResponse arrives, and getSchedule
 * returns a flow of them. Each call pairs a method descriptor from SchedulerGrpcMethods with the
 * stub's current call options and the given headers, which default to empty Metadata.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow

/**
 * Client stub for the scheduler service.
 */
public class SchedulerServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<SchedulerServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub uses this to derive copies with other call options; each copy keeps the
   * same channel.
   */
  override fun build(channel: Channel, callOptions: CallOptions): SchedulerServiceCoroutineStub =
      SchedulerServiceCoroutineStub(channel, callOptions)

  /**
   * Unary schedule call.
   */
  public suspend fun schedule(request: ScheduleRequest, headers: Metadata = Metadata()): GetScheduleResponse =
      ClientCalls.unaryRpc(
      channel,
      SchedulerGrpcMethods.getScheduleMethod(),
      request,
      callOptions,
      headers
  )

  /**
   * Server-streaming call returning schedule responses.
   */
  public fun getSchedule(request: GetScheduleRequest, headers: Metadata = Metadata()):
      Flow<GetScheduleResponse> = ClientCalls.serverStreamingRpc(
      channel,
      SchedulerGrpcMethods.getGetScheduleMethod(),
      request,
      callOptions,
      headers
  )

  /**
   * Unary install-now call.
   */
  public suspend fun installNow(request: InstallNowRequest, headers: Metadata = Metadata()):
      GetScheduleResponse = ClientCalls.unaryRpc(
      channel,
      SchedulerGrpcMethods.getInstallNowMethod(),
      request,
      callOptions,
      headers
  )

  /**
   * Unary cancel-schedule call.
   */
  public suspend
      /**
       * Like the other unary calls, this suspends until the server answers. It returns a
       * GetScheduleResponse rather than a cancel-specific type, and a failed call throws instead
       * of returning.
       */
      fun cancelSchedule(request: CancelScheduleRequest, headers: Metadata = Metadata()): GetScheduleResponse
      = ClientCalls.unaryRpc(
      channel,
      SchedulerGrpcMethods.getCancelScheduleMethod(),
      request,
      callOptions,
      headers
  )
}
