/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a plain function value that maps a timers
 * update to the response Flow from its setTimers method.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersResponse
import kotlinx.coroutines.flow.Flow

private class SetTimersReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : (SetParkingClimateTimersRequest) -> Flow<SetParkingClimateTimersResponse> {
  /**
   * Returns base's Flow directly, without collecting it.
   */
  public override operator fun invoke(p1: SetParkingClimateTimersRequest): Flow<SetParkingClimateTimersResponse> = base.setTimers(p1)
}
