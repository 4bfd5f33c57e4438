/*
 * Follow-up work for an activated push's appointment ID, with completion reported through
 * onComplete.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

interface ServiceBookingPostNotificationWorker {

    fun onPushActivated(withAppointmentId: String, onComplete: () -> Unit)
}
