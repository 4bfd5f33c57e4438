/*
 * Declares a suspending subscription that hands pushes from the push store to action.
 */
package se.evtanor.vcc.servicebooking.usecase.notifications

import se.evtanor.vcc.servicebooking.domain.model.Push

interface OnPushNotificationUseCase {
    suspend fun onPushNotification(action: suspend (Push) -> Unit)

    companion object
}
