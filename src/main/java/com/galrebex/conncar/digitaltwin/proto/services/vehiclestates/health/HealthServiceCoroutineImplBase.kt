/*
 * Gives the health service a coroutine server base with two methods on the same request type.
 * getHealth returns a Flow of reports for a server-streaming call. The suspending getLatestHealth
 * returns a single report for a unary call. bindService takes the service name from the streaming
 * method's descriptor and registers both methods with the constructor's coroutine context.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Server-side base of the health service. Methods that are not overridden fail with UNIMPLEMENTED.
 */
public abstract class HealthServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /** Returns a stream of health reports. */
  public open fun getHealth(request: GetHealthRequest): Flow<GetHealthResponse> =
      throw
      /**
       * Unless a subclass overrides it, this default throws a StatusException, so the streaming
       * call ends with UNIMPLEMENTED status and this description.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.health.HealthService.GetHealth is unimplemented"))

  /** Retrieves the most recent health report. */
  public open suspend fun getLatestHealth(request: GetHealthRequest): GetHealthResponse =
      throw
      /**
       * Because the method suspends, it fits unaryServerMethodDefinition, which waits for exactly
       * one response per request.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.health.HealthService.GetLatestHealth is unimplemented"))

  /**
   * Both descriptors must carry the service name read from getHealthMethod, or the builder rejects
   * the method added under a different one. The !! throws if that name is null.
   */
  final override fun bindService(): ServerServiceDefinition =
      ServerServiceDefinition.builder(HealthServiceMethods.getHealthMethod().serviceName!!)
    .addMethod(unaryServerMethodDefinition(context,
        HealthServiceMethods.getLatestHealthMethod(), this::getLatestHealth))
    .addMethod(serverStreamingServerMethodDefinition(context,
        HealthServiceMethods.getHealthMethod(), this::getHealth)).build()}
