/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a function value that maps each delete
 * request to the Flow its deleteTimer method returns.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexResponse
import kotlinx.coroutines.flow.Flow

private class DeleteTimerReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : (DeleteParkingCyviVexRequest) -> Flow<DeleteParkingCyviVexResponse> {
  /**
   * Forwards the request unchanged and returns the Flow without collecting it.
   */
  public override operator fun invoke(p1: DeleteParkingCyviVexRequest):
      Flow<DeleteParkingCyviVexResponse> = base.deleteTimer(p1)
}
