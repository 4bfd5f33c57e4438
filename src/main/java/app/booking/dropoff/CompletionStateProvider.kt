package app.booking.dropoff

/**
 * Provides access to the [CompletionState] object.
 */
object CompletionStateProvider {
  fun create(): CompletionState {
    // Each call returns a new instance with an empty item list.
    return CompletionStateImpl()
  }
}
