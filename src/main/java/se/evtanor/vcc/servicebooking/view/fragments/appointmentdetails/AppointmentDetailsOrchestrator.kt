package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import app.orchestration.ViewOrchestrator

/**
 * Actions of the appointment details screen, as AppointmentDetailsComposeView calls them.
 */
interface AppointmentDetailsOrchestrator : ViewOrchestrator {

    /** Retry after the no-connection dialog. */
    fun onReconnect()

    /** Closes the error dialog that is shown. */
    fun onDismissError()

    /** Repeats the cancellation after the cancel-error dialog. */
    fun onConfirmCancel()

    fun onCancelAppointmentClick()

    fun onAddToCalendarClick()
}
