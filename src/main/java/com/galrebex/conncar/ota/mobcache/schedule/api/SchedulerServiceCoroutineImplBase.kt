package com.galrebex.conncar.ota.mobcache.schedule.api

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow

/**
 * Base class for the server implementation of the service ota_mobcache.SchedulerService.
 */
public abstract class SchedulerServiceCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the responses to an RPC for ota_mobcache.SchedulerService.GetSchedule.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding [io.grpc.Status].  If this method fails with
   * a [java.util.concurrent.CancellationException], the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open fun getSchedule(request: com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleRequest): Flow<com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleResponse> = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method ota_mobcache.SchedulerService.GetSchedule is unimplemented"))

  /**
   * Returns the response to an RPC for ota_mobcache.SchedulerService.CancelSchedule.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding [io.grpc.Status].  If this method fails with
   * a [java.util.concurrent.CancellationException], the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun cancelSchedule(request: com.galrebex.conncar.ota.mobcache.schedule.api.CancelScheduleRequest): com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method ota_mobcache.SchedulerService.CancelSchedule is unimplemented"))

  /**
   * Returns the response to an RPC for ota_mobcache.SchedulerService.InstallNow.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding [io.grpc.Status].  If this method fails with
   * a [java.util.concurrent.CancellationException], the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun installNow(request: com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest): com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method ota_mobcache.SchedulerService.InstallNow is unimplemented"))

  /**
   * Returns the response to an RPC for ota_mobcache.SchedulerService.Schedule.
   *
   * If this method fails with a [StatusException], the RPC will fail with the corresponding [io.grpc.Status].  If this method fails with
   * a [java.util.concurrent.CancellationException], the RPC will fail
   * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
   * fail with `Status.UNKNOWN` with the exception as a cause.
   *
   * @param request The request from the client.
   */
  public open suspend fun schedule(request: com.galrebex.conncar.ota.mobcache.schedule.api.ScheduleRequest): com.galrebex.conncar.ota.mobcache.schedule.api.GetScheduleResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method ota_mobcache.SchedulerService.Schedule is unimplemented"))
}
