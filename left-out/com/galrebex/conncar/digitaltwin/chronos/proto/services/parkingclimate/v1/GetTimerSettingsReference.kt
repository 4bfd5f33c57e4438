/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a plain function value that maps a settings
 * request to the Flow its getTimerSettings method returns.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsResponse
import kotlinx.coroutines.flow.Flow

private class GetTimerSettingsReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : (GetParkingCyviVexSettingsRequest) -> Flow<GetParkingCyviVexSettingsResponse> {
  /**
   * It does not suspend, so it returns whatever Flow base gives back without collecting it.
   */
  public override operator fun invoke(p1: GetParkingCyviVexSettingsRequest):
      Flow<GetParkingCyviVexSettingsResponse> = base.getTimerSettings(p1)
}
