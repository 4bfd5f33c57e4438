/*
 * After sign-in, runs the notification manager's prepare, refresh and update in that order, each
 * finishing before the next starts.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.notifications.DsbNotificationManager

class DsbNotificationPostSignInUseCaseImpl(
    private val dsbNotificationManager: DsbNotificationManager
) : DsbNotificationPostSignInUseCase {

    override suspend operator fun invoke() {
        dsbNotificationManager.prepare()
        dsbNotificationManager.refresh()
        dsbNotificationManager.update()
    }
}
