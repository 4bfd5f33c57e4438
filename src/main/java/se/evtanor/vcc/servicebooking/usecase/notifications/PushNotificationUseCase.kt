package se.evtanor.vcc.servicebooking.usecase.notifications

import se.evtanor.vcc.servicebooking.repository.AuthRepository

/** The push store's use case that the notification module binds; no caller reads a member of it yet. */
interface PushNotificationUseCase {
    companion object
}

fun PushNotificationUseCase.Companion.fromRepository(pushNotificationRepository: AuthRepository): PushNotificationUseCase =
    object : PushNotificationUseCase {}
