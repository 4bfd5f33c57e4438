/*
 * Vehicle alarm contract keyed by vin: observe lock state as a StateFlow, set reduced alarm mode,
 * stop the engine.
 */
package app.vehicle.alarm

import dradafen.state.LockState
import kotlinx.coroutines.flow.StateFlow

public interface VehicleAlarmController {
  public open fun observeStatus(vin: String): StateFlow<LockState>

  public open fun setReducedAlarmMode(vin: String, reducedAlarmMode: Boolean): Unit

  public open fun stopEngine(vin: String): Unit

  public companion object
}
