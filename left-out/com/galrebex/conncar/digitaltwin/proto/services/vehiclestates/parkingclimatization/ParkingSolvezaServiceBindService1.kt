package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse
import kotlinx.coroutines.flow.Flow

/** Auto generated from [ParkingSolvezaServiceCoroutineImplBase.getParkingSolveza] */
internal class ParkingSolvezaServiceBindService1(
  parkingSolvezaServiceCoroutineImplBase: ParkingSolvezaServiceCoroutineImplBase,
) : kotlin.jvm.internal.FunctionReferenceImpl(
  1,
  parkingSolvezaServiceCoroutineImplBase,
  ParkingSolvezaServiceCoroutineImplBase::class.java,
  "getParkingSolveza",
  "getParkingSolveza(Lcom/galrebex/conncar/digitaltwin/proto/messages/vehiclestates/parkingclimatization/GetParkingSolvezaRequest;)Lkotlinx/coroutines/flow/Flow;",
  0,
),
  Function1<GetParkingSolvezaRequest, Flow<GetParkingSolvezaResponse>> {
  /**
   * Forwards to the instance bound in the constructor, so a subclass override runs. The cast holds
   * because only a ParkingSolvezaServiceCoroutineImplBase is stored as receiver. The arity
   * of 1 matches the one request parameter.
   */
  override fun invoke(
    p0: GetParkingSolvezaRequest
  ): Flow<GetParkingSolvezaResponse> =
      (receiver as ParkingSolvezaServiceCoroutineImplBase).getParkingSolveza(p0)
}
