/*
 * Keeps three push slots as MutableStateFlows: one for a specific id, one for booking and one for
 * completion. AnyAppointment marks a slot as empty. addPush, showBooking and reset fill a slot,
 * and consumePush empties the slot matching the given selection's type. getPendingPushes lists the
 * filled slots. A slot stays set until it is consumed or resetAll runs.
 */
package app.booking.dropoff

import booking.model.AppointmentSelection
import booking.model.AppointmentSelection.AnyAppointment
import booking.model.AppointmentSelection.NextAvailableAppointment
import booking.model.AppointmentSelection.NoAppointment
import booking.model.AppointmentSelection.SpecificAppointment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concrete implementation storing push state in StateFlows.
 */
class PushStateImpl : PushState {
  private val idPush = MutableStateFlow<AppointmentSelection>(AnyAppointment)
  private val bookingPush = MutableStateFlow<AppointmentSelection>(AnyAppointment)
  private val completedPush = MutableStateFlow<AppointmentSelection>(AnyAppointment)

  override fun getPendingPushes(): List<AppointmentSelection> {
    // Order is fixed as id, booking, completion. For example, after addPush("a") and reset() it
    // returns [SpecificAppointment("a"), NextAvailableAppointment].
    return listOf(idPush, bookingPush, completedPush)
      .filter { it.value !is AnyAppointment }
      .map { it.value }
  }

  override fun addPush(withId: String) {
    // A later call replaces the earlier id, so only one specific push is held.
    idPush.value = SpecificAppointment(withId)
  }

  override fun consumePush(consumedPush: AppointmentSelection) {
    // Only the type is checked, so consuming SpecificAppointment("x") clears the id slot even when
    // it holds a different id.
    return when (consumedPush) {
      is SpecificAppointment ->
        idPush.value = AnyAppointment

      is NoAppointment ->
        bookingPush.value = AnyAppointment

      is NextAvailableAppointment ->
        completedPush.value = AnyAppointment

      is AnyAppointment ->
        Unit
    }

  }

  override fun showBooking() {
    bookingPush.value = NoAppointment
  }

  override fun reset() {
    completedPush.value = NextAvailableAppointment
  }

  override fun resetAll() {
    idPush.value = AnyAppointment
    bookingPush.value = AnyAppointment
    completedPush.value = AnyAppointment
  }
}
