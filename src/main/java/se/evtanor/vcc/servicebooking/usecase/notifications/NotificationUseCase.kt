package se.evtanor.vcc.servicebooking.usecase.notifications

import se.evtanor.vcc.servicebooking.domain.model.Push
import se.evtanor.vcc.servicebooking.repository.AuthRepository

/** Puts a service booking push into the push store, as if it had arrived (the debug tools' test pushes). */
interface NotificationUseCase {
    fun trigger(push: Push)

    companion object
}

/** The pushes land in the store that OnPushNotificationUseCase reads. */
fun NotificationUseCase.Companion.create(pushNotificationRepository: AuthRepository): NotificationUseCase =
    object : NotificationUseCase {
        override fun trigger(push: Push) = pushNotificationRepository.addPush(push)
    }
