package app.booking.dropoff

/**
 * Provides access to the [ServiceDetailsStore] object.
 */
internal object PendingStateFactory {
  /**
   * Each call returns a new store, so callers never share one.
   */
  fun create(): ServiceDetailsStore {
    return ServiceDetailsStoreImpl()
  }
}
