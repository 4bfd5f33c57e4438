package app.booking.dropoff

/**
 * Provides access to the [PushState] object.
 */
object PushStateProvider {
  fun create(): PushState {
    // Each call returns a new instance, so pushes added to one are not seen by another.
    return PushStateImpl()
  }
}
