package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.utils.sortAppointmentsByStartDate

/**
 * Holds the vehicle's appointments (sorted by start date), the appointment the user is looking at
 * and the market's currency symbol of the last bookings call. Writing one appointment makes it the
 * current one and replaces the entry with its id in the list.
 */
class AppointmentListCache {

    private val appointmentList = MutableStateFlow<List<AppointmentModel>>(emptyList())
    private val currentAppointment = MutableStateFlow<AppointmentModel?>(null)
    private val latest = MutableStateFlow<AppointmentModel?>(null)
    private val currency = MutableStateFlow<String?>(null)

    val appointments: StateFlow<List<AppointmentModel>> get() = appointmentList

    /** The appointment the user opened or was sent to. */
    val appointment: StateFlow<AppointmentModel?> get() = currentAppointment

    /** The first appointment by start date. */
    val latestAppointment: StateFlow<AppointmentModel?> get() = latest

    val currencySymbol: StateFlow<String?> get() = currency

    fun setCurrencySymbol(currencySymbol: String) {
        currency.value = currencySymbol
    }

    fun setAppointments(appointments: List<AppointmentModel>) {
        val sorted = appointments.sortAppointmentsByStartDate()
        appointmentList.value = sorted
        latest.value = sorted.firstOrNull()
        currentAppointment.value = currentAppointment.value?.let { current ->
            sorted.find { it.id == current.id } ?: current
        }
    }

    fun putAppointment(appointment: AppointmentModel) {
        currentAppointment.value = appointment
        setAppointments(appointmentList.value.filter { it.id != appointment.id } + appointment)
    }

    fun findAppointmentById(id: String): AppointmentModel? = appointmentList.value.find { it.id == id }

    fun removeAppointment(appointmentId: String) {
        setAppointments(appointmentList.value.filter { it.id != appointmentId })
        if (currentAppointment.value?.id == appointmentId) {
            currentAppointment.value = null
        }
    }

    /** The currency symbol stays; appointments and the current one go. */
    fun clear() {
        appointmentList.value = emptyList()
        currentAppointment.value = null
        latest.value = null
    }
}
