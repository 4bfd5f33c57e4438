package se.evtanor.vcc.servicebooking.usecase.notifications

import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager

class DsbNotificationPostSignInUseCaseImpl (
    private val dsbNotificationManager: DsbNotificationManager,
) : DsbNotificationPostSignInUseCase {
    /**
     * Suspends through the Luxe device registration, the pushed appointment's update and the
     * pushed Luxe booking's notification in order; each must finish before the next starts, and a
     * throw skips the remaining steps.
     */
    override suspend operator fun invoke() {
        dsbNotificationManager.registerLuxeNotifications()
        dsbNotificationManager.handleAppointmentPush()
        dsbNotificationManager.handleDsbLuxePushActivation()
    }
}

fun createPostSignInUseCase(dsbNotificationManager: DsbNotificationManager): DsbNotificationPostSignInUseCase =
    DsbNotificationPostSignInUseCaseImpl(dsbNotificationManager)
