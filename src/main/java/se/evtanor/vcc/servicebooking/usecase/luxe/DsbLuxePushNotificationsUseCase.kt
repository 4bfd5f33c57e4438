package se.evtanor.vcc.servicebooking.usecase.luxe

import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager

/**
 * After a valet booking is confirmed (AppointmentSummaryValetViewModel.registerForPushNotifications): registers this
 * device for the valet service's (Luxe) push notifications.
 */
fun interface DsbLuxePushNotificationsUseCase {
    suspend operator fun invoke()
}

object DsbLuxePushNotificationsUseCaseFactory {
    fun create(dsbNotificationManager: DsbNotificationManager): DsbLuxePushNotificationsUseCase =
        DsbLuxePushNotificationsUseCase { dsbNotificationManager.registerLuxeNotifications() }
}
