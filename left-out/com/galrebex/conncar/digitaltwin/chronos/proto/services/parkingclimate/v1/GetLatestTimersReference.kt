/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a suspending function value that maps a
 * timers request to one response from its getLatestTimers method.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse

private class GetLatestTimersReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : suspend (GetParkingClimateTimersRequest) -> GetParkingClimateTimersResponse {
  /**
   * Passes the request through unchanged and suspends until base returns.
   */
  public override suspend operator fun invoke(p1: GetParkingClimateTimersRequest):
      GetParkingClimateTimersResponse = base.getLatestTimers(p1)
}
