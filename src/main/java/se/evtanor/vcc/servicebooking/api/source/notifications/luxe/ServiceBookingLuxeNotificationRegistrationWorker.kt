package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

/**
 * Notification Registration worker interface, providing the registration flow that has to precede
 * the device registration itself.
 *
 */
interface ServiceBookingLuxeNotificationRegistrationWorker {
    /**
     * Registers the device for push notifications, registering the user first if needed
     *
     * @param uniqueId
     * @param deviceIdentifier
     */

    fun registerDevice(uniqueId: String, deviceIdentifier: String)
}
