/*
 * Reads the stored registration id and passes it, with "FCM" and a null third argument, to the
 * push notification handler, and skips the call when no handler was injected.
 */
package se.evtanor.vcc.utils.push

import se.evtanor.vcc.managers.PushNotificationHandler

internal class UnregisterPushUseCaseImpl(
    private val pushNotificationHandler: PushNotificationHandler?,
    private val pushRegistrationUtil: PushRegistrationUtil,
) : UnregisterPushUseCase {
    override suspend fun invoke() {
        val reg: String = pushRegistrationUtil.getRegistrationId()
        pushNotificationHandler?.handlePushNotification(reg, "FCM", null)
    }
}
