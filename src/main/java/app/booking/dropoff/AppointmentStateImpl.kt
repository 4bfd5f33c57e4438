/*
 * Keeps the booking's appointments in MutableStateFlows, always storing the list sorted by date
 * and the default as that list's first element. Every list change except clear() goes through
 * setAppointments, so the default is recomputed together with the list. The selected appointment
 * is separate state that list changes never touch. setCurrencySymbol writes its argument into
 * searchText.
 */
package app.booking.dropoff

import booking.model.AppointmentModel
import com.galrebex.servicebooking.data.utils.sortByDate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concrete implementation storing appointments state in StateFlow.
 */
class AppointmentStateImpl : AppointmentState {
  /**
   * The currency symbol.
   */
  override val searchText = MutableStateFlow<String>("")

  /**
   * The sorted list of appointments.
   */
  override val appointments = MutableStateFlow<List<AppointmentModel>>(emptyList())

  /**
   * The appointment selected by the user.
   */
  override val selectedAppointment = MutableStateFlow<AppointmentModel?>(null)

  /**
   * The first appointment of the sorted list.
   */
  override val defaultAppointment = MutableStateFlow<AppointmentModel?>(null)

  override fun setCurrencySymbol(currencySymbol: String) {
    this.searchText.value = currencySymbol
  }

  override fun setAppointments(appointments: List<AppointmentModel>) {
    // The list is sorted once, then the sorted list and its head are published together. An empty
    // input gives an empty list and a null default.
    appointments.sortByDate().also { sorted ->
      this.appointments.value = sorted
      this.defaultAppointment.value = sorted.firstOrNull()
    }
  }

  override fun removeAppointment(appointmentId: String) {
    // This rebuilds the list through setAppointments so the default follows the new head. For
    // example, removing the first appointment makes the next one the default.
    setAppointments(appointments.value.filter { it.id != appointmentId })
  }

  /**
   * A null id and an id not found in the list both fall back to defaultAppointment. The result is
   * null only when the list is empty.
   */
  override fun findAppointmentOrDefault(withId: String?): AppointmentModel? =
    withId?.let { id -> appointments.value.find { it.id == id } } ?: defaultAppointment.value

  override fun findAppointment(id: String): AppointmentModel? = appointments.value.find { it.id == id }

  override fun setSelectedAppointment(appointment: AppointmentModel) {
    selectedAppointment.value = appointment
  }

  override fun clearSelectedAppointment() {
    selectedAppointment.value = null
  }

  /**
   * searchText is not reset here.
   */
  override fun clear() {
    this.appointments.value = emptyList()
    this.selectedAppointment.value = null
    this.defaultAppointment.value = null
  }
}
