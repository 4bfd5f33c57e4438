package app.booking.dropoff

/**
 * Provides access to the [AppointmentState] object.
 */
object AppointmentStateProvider {
  fun create(): AppointmentState {
    // Each call returns a new instance with no appointments and no selection.
    return AppointmentStateImpl()
  }
}
