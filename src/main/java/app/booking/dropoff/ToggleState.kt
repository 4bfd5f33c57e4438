package app.booking.dropoff

/**
 * Holder of two transient UI flags.
 *
 * This object does not contain business logic.
 */
interface ToggleState {
  /**
   * These are plain properties, not flows, so nothing is notified when they change.
   */
  var isPending: Boolean

  var isActive: Boolean
}
