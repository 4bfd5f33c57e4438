package app.booking.dropoff

/**
 * Concrete implementation storing toggle state.
 */
class ToggleStateImpl : ToggleState {
  /**
   * Both flags start false on every new instance.
   */
  override var isPending: Boolean = false
  override var isActive: Boolean = false
}
