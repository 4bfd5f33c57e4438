package se.evtanor.vcc.servicebooking.notifications.luxe

/**
 * Loads the appointment and Luxe booking that a valet push names into the caches.
 */
interface LuxePostNotificationWorker {
    suspend fun processBookingNotification(withBookingId: String, onComplete: () -> Unit)
}
