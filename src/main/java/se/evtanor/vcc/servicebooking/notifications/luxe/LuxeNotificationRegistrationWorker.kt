package se.evtanor.vcc.servicebooking.notifications.luxe

/**
 * Registers this device for Luxe (valet) notifications, registering the user first if needed.
 */
interface LuxeNotificationRegistrationWorker {
    suspend fun registerDevice(uniqueId: String, deviceIdentifier: String)
}
