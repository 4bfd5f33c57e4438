/*
 * Gives the odometer service a coroutine server base with one streaming method for subclasses to
 * override.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

abstract class OdometerServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * The default throws when called, before any flow exists. A call that a subclass leaves
   * unoverridden therefore fails with UNIMPLEMENTED status and a description naming the method.
   */
  open fun getOdometer(request: GetOdometerRequest): Flow<GetOdometerResponse> = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.odometer.OdometerService.GetOdometer is unimplemented"))
}
