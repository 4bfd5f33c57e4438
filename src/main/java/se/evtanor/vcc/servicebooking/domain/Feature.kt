/*
 * Mutable flags for build type, service-booking availability and push state, plus the appointment
 * and booking ids tied to a push.
 */
package se.evtanor.vcc.servicebooking.domain

interface Feature {
    var isProdBuild: Boolean
    var isServiceBookingAvailable: Boolean
    var isConnectedServiceBookingOnly: Boolean
    var isPushStarted: Boolean
    var pushAppointmentId: String?
    var isLuxePushStarted: Boolean
    var pushLuxeBookingId: String?
    var isProdSelectedInSingInWithInternalBuild: Boolean
}
