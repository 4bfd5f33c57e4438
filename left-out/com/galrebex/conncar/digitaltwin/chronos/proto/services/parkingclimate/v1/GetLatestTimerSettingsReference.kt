/*
 * Adapts a ParkingCyviVexServiceCoroutineImplBase into a suspending function value that answers a
 * settings request with its getLatestTimerSettings result.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsResponse

private class GetLatestTimerSettingsReference(
  private val base: ParkingCyviVexServiceCoroutineImplBase
) : suspend (GetParkingCyviVexSettingsRequest) -> GetParkingCyviVexSettingsResponse {
  /**
   * Must be called from a coroutine; it suspends until base yields the single response.
   */
  public override suspend operator fun invoke(p1: GetParkingCyviVexSettingsRequest):
      GetParkingCyviVexSettingsResponse = base.getLatestTimerSettings(p1)
}
