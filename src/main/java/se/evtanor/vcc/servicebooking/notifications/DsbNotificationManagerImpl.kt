package se.evtanor.vcc.servicebooking.notifications

import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker

/**
 *  Implementation of [DsbNotificationManager]
 */
class DsbNotificationManagerImpl(
    private val uniqueId: String,
    private val deviceIdentifier: String?,
    private val features: Feature,
    private val serviceBookingNotificationHandler: ServiceBookingNotificationHandler,
    private val serviceBookingLuxePostNotificationWorker: LuxePostNotificationWorker,
    private val serviceBookingLuxeNotificationRegistrationWorker: LuxeNotificationRegistrationWorker
) : DsbNotificationManager {

    /**
     * Posts the Luxe notification for the pushed Luxe booking, if a Luxe push was started.
     */
    override suspend fun handleDsbLuxePushActivation() {
        // Copied to a local so the null check below can smart-cast it to a non-null String.
        val pushLuxeBookingId = features.pushLuxeBookingId
        if (features.isLuxePushStarted && pushLuxeBookingId != null) {
            // The completion callback is empty, so nothing here reacts when posting finishes.
            serviceBookingLuxePostNotificationWorker.processBookingNotification(pushLuxeBookingId) {}
        }
    }

    /**
     * Registration is called only if the unique id is not empty and the device id
     * is neither null nor blank.
     */
    override suspend fun registerLuxeNotifications() {
        // A whitespace-only unique id passes isNotEmpty, but the device id must contain a
        // non-whitespace character.
        if ((uniqueId.isNotEmpty()) &&
            ((deviceIdentifier != null) && (deviceIdentifier.isNotBlank()))
        ) serviceBookingLuxeNotificationRegistrationWorker.registerDevice(
            uniqueId,
            deviceIdentifier
        )
    }

    /**
     * Updates the appointment model for the pushed appointment, if a push was started.
     */
    override suspend fun handleAppointmentPush() {
        // Copied to a local for the same smart-cast reason as the Luxe booking id.
        val pushAppointmentId = features.pushAppointmentId
        if (features.isPushStarted && pushAppointmentId != null) {
            serviceBookingNotificationHandler.updateAppointmentModel(
                withAppointmentId = pushAppointmentId
            )
        }
    }
}
