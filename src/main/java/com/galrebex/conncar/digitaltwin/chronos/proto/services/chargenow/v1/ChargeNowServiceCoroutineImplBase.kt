/*
 * Defines the server side of the ChargeNow gRPC service on Kotlin coroutines. A subclass overrides
 * only the calls it supports. Any call that is not overridden throws a StatusException with
 * UNIMPLEMENTED, and grpc-kotlin returns that status to the client. The coroutineContext given to
 * the constructor is passed to AbstractCoroutineServerImpl, and call handlers run in that context.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StopOverrideDranoVoRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StopOverrideDranoVoResponse

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow

/**
 * Server skeleton for chronos.services.v1.ChargeNowService; every method fails
 * with UNIMPLEMENTED until it is overridden.
 */
abstract class ChargeNowServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Returns the currently enabled override charge timer action.
   */
  open suspend fun getEnabledOverrideDranoVoAction(request: GetEnabledOverrideDranoVoActionRequest): GetEnabledOverrideDranoVoActionResponse = throw
      /**
       * The exception is thrown when the suspend call runs, so the client sees UNIMPLEMENTED, and
       * the description names the full method path.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ChargeNowService.GetEnabledOverrideDranoVoAction is unimplemented"))

  /**
   * Streams the enabled override charge timer action.
   */
  open fun getEnabledOverrideDranoVoActionStream(request: GetEnabledOverrideDranoVoActionRequest): Flow<GetEnabledOverrideDranoVoActionResponse> = throw
      /**
       * This streaming variant is not suspend and returns a Flow. The throw therefore happens at
       * the moment the method is invoked, before any Flow exists, rather than when a Flow would be
       * collected.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ChargeNowService.GetEnabledOverrideDranoVoActionStream is unimplemented"))

  /**
   * Starts the override charge timer.
   */
  open suspend fun startOverrideDranoVo(request: StartOverrideDranoVoRequest): StartOverrideDranoVoResponse = throw
      /**
       * Uses the same UNIMPLEMENTED pattern as the other calls, so an override must return a
       * StartOverrideDranoVoResponse.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ChargeNowService.StartOverrideDranoVo is unimplemented"))

  /**
   * Stops the override charge timer.
   */
  open suspend fun stopOverrideDranoVo(request: StopOverrideDranoVoRequest): StopOverrideDranoVoResponse = throw
      /**
       * Uses the same pattern again, so a subclass that supports starting but not stopping still
       * answers stop calls with UNIMPLEMENTED.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.ChargeNowService.StopOverrideDranoVo is unimplemented"))
}
