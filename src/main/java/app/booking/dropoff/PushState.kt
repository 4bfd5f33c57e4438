package app.booking.dropoff

import booking.model.AppointmentSelection

/**
 * Holder for push notification–related state.
 *
 * `PushState` stores **transient signals**. These values are consumed
 * and are **not** intended to represent persistent business state.
 */
interface PushState {

  /**
   * Records a push for the given appointment id, replacing any earlier id push.
   */
  fun addPush(withId: String)

  /**
   * Clears the pending push of the same kind as the given value.
   */
  fun consumePush(consumedPush: AppointmentSelection)

  /**
   * Returns the list of currently active push signals.
   */
  fun getPendingPushes(): List<AppointmentSelection>

  /**
   * Emits [AppointmentSelection.NoAppointment] as the booking push.
   */
  fun showBooking()

  /**
   * Emits [AppointmentSelection.NextAvailableAppointment] as the completion push.
   */
  fun reset()

  /**
   * Clears all push-related state.
   *
   * Emits [AppointmentSelection.AnyAppointment] for all push types.
   */
  fun resetAll()
}
