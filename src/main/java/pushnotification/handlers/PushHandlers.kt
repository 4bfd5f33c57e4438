package pushnotification.handlers

import com.galrebex.servicebooking.data.repository.PushNotificationRepository
import push.listener.Action2

/**
 * Builds an Action2 that marks every push notification as read when invoked.
 */
fun Action2.Companion.createPushHandler(
    pushNotificationRepository: PushNotificationRepository
) = Action2 { pushNotificationRepository.markAllAsRead() }
