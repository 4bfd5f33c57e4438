/*
 * Cancels an appointment by id inside the view model's coroutine scope and hands the result to
 * cancelAppointmentResult on the main thread; any exception is logged and turned into an error
 * state on appointmentCancelled.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t.a.a.h1.f.AppLogger
import t.a.a.l1.Resource.ViewStateError
import t.a.a.l1.x3.AppointmentsRepository

fun MainActivityViewModel.cancelAppointmentBlock(appointmentId: String) = viewModelScope.launch {
    try {
        val apiResult = dataManager.cancelAppointment(appointmentId)
        withContext(Dispatchers.Main) {
            cancelAppointmentResult(apiResult)
        }
    } catch (e: Exception) {
        AppLogger.getInstance()
            .error(AppointmentsRepository::class.java.simpleName, "Unable to cancel appointment: " + e.message)
        // Exceptions from either the cancel call or cancelAppointmentResult end here, and both
        // report the fixed TYPE_UNKNOWN problem.
        appointmentCancelled.value = ViewStateError(ProblemModel("TYPE_UNKNOWN"))
    }
}
