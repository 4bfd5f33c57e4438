package se.evtanor.vcc.servicebooking.notifications

import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker

object DsbNotificationManagerFactory {
    /**
     * deviceInfo is the app's device id (the unique id registered for Luxe pushes), userFCMToken the stored push
     * token; a null or blank token leaves Luxe registration out.
     */
    fun create(
        deviceInfo: String,
        userFCMToken: String?,
        features: Feature,
        serviceBookingNotificationHandler: ServiceBookingNotificationHandler,
        luxePostNotificationWorker: LuxePostNotificationWorker,
        luxeNotificationRegistrationWorker: LuxeNotificationRegistrationWorker,
    ): DsbNotificationManager = DsbNotificationManagerImpl(
        uniqueId = deviceInfo,
        deviceIdentifier = userFCMToken,
        features = features,
        serviceBookingNotificationHandler = serviceBookingNotificationHandler,
        serviceBookingLuxePostNotificationWorker = luxePostNotificationWorker,
        serviceBookingLuxeNotificationRegistrationWorker = luxeNotificationRegistrationWorker,
    )
}
