package app.booking.dropoff

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.StateFlow

/**
 * State representing the currently available appointments available
 * and selected for a vehicle service.
 */
interface AppointmentState {
  /**
   * The first appointment of the sorted list, used as a fallback
   * when no appointment with a given id is found.
   */
  val defaultAppointment: StateFlow<AppointmentModel?>

  /**
   * The list of appointments available for a vehicle service.
   */
  val appointments: StateFlow<List<AppointmentModel>>

  /**
   * The appointment selected by the user.
   */
  val selectedAppointment: StateFlow<AppointmentModel?>

  /**
   * The currency symbol.
   */
  val searchText: StateFlow<String>

  /**
   * The symbol is stored in searchText, which is the flow to read it from.
   */
  fun setCurrencySymbol(currencySymbol: String)

  fun setSelectedAppointment(appointment: AppointmentModel)

  fun clearSelectedAppointment()

  fun setAppointments(appointments: List<AppointmentModel>)

  /**
   * A null id and an unknown id both return the default, which is null while the list is empty.
   */
  fun findAppointmentOrDefault(withId: String?): AppointmentModel?

  fun findAppointment(id:String): AppointmentModel?

  fun removeAppointment(appointmentId:String)

  /**
   * Resets the appointment data.
   */
  fun clear()
}
