package app.booking.dropoff

/**
 * Provides access to the [ServiceHistoryState] object.
 */
object ServiceHistoryStateProvider {
  fun create(): ServiceHistoryState {
    // Each call returns a separate state whose history starts as null.
    return ServiceHistoryStateImpl()
  }
}
