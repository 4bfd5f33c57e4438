package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryResponse
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds the Kotlin coroutine-based server implementation for
 * services.vehiclestates.battery.BatteryService.
 */
abstract class BatteryServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the responses to an RPC for
   * [services.vehiclestates.battery.BatteryService.GetBattery].
   *
   * The default implementation fails with a [StatusException] carrying an unimplemented [Status].
   *
   * @param request The request from the client.
   */
  open fun getBattery(request: GetBatteryRequest): Flow<GetBatteryResponse> = throw
      /**
       * Being non-suspending and throwing directly, the default fails when the handler is invoked,
       * before a Flow is returned. A subclass must override it to serve GetBattery.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.battery.BatteryService.GetBattery is unimplemented"))

  /**
   * Returns the response to an RPC for
   * [services.vehiclestates.battery.BatteryService.GetLatestBattery].
   *
   * The default implementation fails with a [StatusException] carrying an unimplemented [Status].
   *
   * @param request The request from the client.
   */
  open suspend fun getLatestBattery(request: GetBatteryRequest): GetBatteryResponse = throw
      /**
       * Until it is overridden, every GetLatestBattery request ends in this StatusException rather
       * than a response.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.battery.BatteryService.GetLatestBattery is unimplemented"))

  /**
   * Final, so registration stays tied to the service descriptor. Build fails if any descriptor
   * method lacks a handler. The streaming and unary definition kinds must match each RPC's type.
   * Both handlers run in the context passed to the constructor.
   */
  final override fun bindService(): ServerServiceDefinition = builder(BatteryServiceMethods.getBatteryMethod().serviceName!!)
    .addMethod(serverStreamingServerMethodDefinition(context = this.context,
      descriptor = BatteryServiceMethods.getBatteryMethod(),
      implementation = ::getBattery))
    .addMethod(unaryServerMethodDefinition(context = this.context,
      descriptor = BatteryServiceMethods.getLatestBatteryMethod(),
      implementation = ::getLatestBattery))
    .build()
}
