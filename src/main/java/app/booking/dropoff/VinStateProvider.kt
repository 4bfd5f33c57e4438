package app.booking.dropoff

/**
 * Provides access to the [VinState] object.
 */
object VinStateProvider {
  fun create(): VinState {
    // Each call returns a new instance with no VIN selected.
    return VinStateImpl()
  }
}
