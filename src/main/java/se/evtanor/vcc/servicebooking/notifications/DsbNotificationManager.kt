/*
 * Push handling for service bookings: activating Luxe pushes, registering for them, and acting on
 * an appointment push.
 */
package se.evtanor.vcc.servicebooking.notifications

interface DsbNotificationManager {
    suspend fun handleDsbLuxePushActivation()
    suspend fun registerLuxeNotifications()
    suspend fun handleAppointmentPush()
}
