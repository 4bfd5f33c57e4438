/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a plain function value that maps a timers
 * request to the Flow its getTimers method returns.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse
import kotlinx.coroutines.flow.Flow

private class GetTimersReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : (GetParkingClimateTimersRequest) -> Flow<GetParkingClimateTimersResponse> {
  /**
   * Hands the Flow back uncollected, so the caller decides when to collect it.
   */
  public override operator fun invoke(p1: GetParkingClimateTimersRequest):
      Flow<GetParkingClimateTimersResponse> = base.getTimers(p1)
}
