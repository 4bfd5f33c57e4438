/*
 * Companion factory that hides the internal implementation; each call returns a new, separate bus.
 */
package vehicle.events

fun VehicleEventBus.Companion.createVehicleEventBus(): VehicleEventBus {
  return VehicleEventBusImpl()
}
