/*
 * Wraps an OdometerServiceCoroutineImplBase instance as a one-argument function from
 * GetOdometerRequest to a flow of responses, and records the method name and JVM signature for
 * reflection.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse
import kotlinx.coroutines.flow.Flow

/** Auto generated from [OdometerServiceCoroutineImplBase.getOdometer] */
internal class OdometerServiceBindService1(
  odometerServiceCoroutineImplBase: OdometerServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl(
  1,
  odometerServiceCoroutineImplBase,
  OdometerServiceCoroutineImplBase::class.java,
  "getOdometer",
  "getOdometer(Lcom/galrebex/conncar/digitaltwin/proto/messages/vehiclestates/odometer/GetOdometerRequest;)Lkotlinx/coroutines/flow/Flow;",
  0,
),
  Function1<GetOdometerRequest, Flow<GetOdometerResponse>> {
  /**
   * Calls through the stored receiver, so a subclass override runs. The cast holds because the
   * constructor passes that base type as the receiver.
   */
  override fun invoke(
    p0: GetOdometerRequest
  ): Flow<GetOdometerResponse> = (receiver as OdometerServiceCoroutineImplBase).getOdometer(p0)
}
