package app.booking.dropoff

/**
 * Provides access to the [VehicleDetailsState] object.
 */
object VehicleDetailsStateProvider {
  fun create(): VehicleDetailsState {
    // Each call returns a new instance with empty search text and no vehicle.
    return VehicleDetailsStateImpl()
  }
}
