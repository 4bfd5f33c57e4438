/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a suspending function value that answers a
 * settings update with its setTimerSettings result.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsResponse

private class SetTimerSettingsReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : suspend (SetParkingCyviVexSettingsRequest) -> SetParkingCyviVexSettingsResponse {
  /**
   * Suspends until base returns the single response; the request is passed on unchanged.
   */
  public override suspend operator fun invoke(p1: SetParkingCyviVexSettingsRequest):
      SetParkingCyviVexSettingsResponse = base.setTimerSettings(p1)
}
