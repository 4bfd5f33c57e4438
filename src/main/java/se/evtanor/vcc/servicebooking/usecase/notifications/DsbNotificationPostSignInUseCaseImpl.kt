package se.evtanor.vcc.servicebooking.usecase.notifications

import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager

class DsbNotificationPostSignInUseCaseImpl (
    private val dsbNotificationManager: DsbNotificationManager,
) : DsbNotificationPostSignInUseCase {
    /**
     * Suspends through register, sync and schedule in order; each must finish before the next
     * starts, and a throw skips the remaining steps.
     */
    override suspend operator fun invoke() {
        dsbNotificationManager.register()
        dsbNotificationManager.sync()
        dsbNotificationManager.schedule()
    }
}
