package se.evtanor.vcc.servicebooking.notifications

/**
 * Refreshes the cached appointment that a service booking push names.
 */
interface ServiceBookingNotificationHandler {
    fun updateAppointmentModel(withAppointmentId: String)
}
