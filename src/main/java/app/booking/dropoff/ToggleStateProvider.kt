package app.booking.dropoff

/**
 * Provides access to the [ToggleState] object.
 */
object ToggleStateProvider {
  fun create(): ToggleState {
    // Each call returns a new instance with both flags false.
    return ToggleStateImpl()
  }
}
