/*
 * Gives the parking climatization service a coroutine server base with one streaming method,
 * GetParkingSolveza, that subclasses override.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses override getParkingSolveza to serve the stream. The default
 * EmptyCoroutineContext adds no dispatcher or elements of its own.
 */
abstract class ParkingSolvezaServiceCoroutineImplBase(
  coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Throws as soon as it is called rather than returning a flow that fails later, so the caller
   * sees the exception before any collection begins.
   */
  open fun getParkingSolveza(request: GetParkingSolvezaRequest):
      Flow<GetParkingSolvezaResponse> = throw
      /**
       * The status is UNIMPLEMENTED, with a description naming the fully qualified RPC.
       */
      StatusException(Status.UNIMPLEMENTED.withDescription("Method services.vehiclestates.parkingclimatization.ParkingSolvezaService.GetParkingSolveza is unimplemented"))
}
