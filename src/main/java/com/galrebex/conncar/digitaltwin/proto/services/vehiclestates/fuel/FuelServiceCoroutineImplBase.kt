/*
 * Gives the fuel service a coroutine server base. A subclass overrides getFuel to return a Flow of
 * responses. bindService then registers that method as a server-streaming call. It uses the
 * service name from the FuelServiceMethods descriptor and the coroutine context passed to the
 * constructor.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelResponse
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Server-side base of the fuel service. Methods that are not overridden fail with UNIMPLEMENTED.
 */
public abstract class FuelServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /** Returns a stream of fuel readings. */
  public open fun getFuel(request: GetFuelRequest): Flow<GetFuelResponse> =
    throw
      /**
       * The exception is thrown when getFuel is called, before any Flow is built. So a subclass
       * that leaves getFuel alone ends each GetFuel call with UNIMPLEMENTED status and this
       * description.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.fuel.FuelService.GetFuel is unimplemented"))

  /**
   * Being final, subclasses cannot change the binding. The !! throws a NullPointerException if the
   * descriptor carries no service name.
   */
  final override fun bindService(): ServerServiceDefinition =
    ServerServiceDefinition.builder(FuelServiceMethods.getGetFuelMethod().serviceName!!)
      .addMethod(serverStreamingServerMethodDefinition(context,
        FuelServiceMethods.getGetFuelMethod(), this::getFuel)).build()}
