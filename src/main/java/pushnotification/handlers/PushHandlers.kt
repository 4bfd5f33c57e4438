package pushnotification.handlers

import com.galrebex.servicebooking.data.repository.PushNotificationRepository
import push.listener.Action

/**
 * Builds an Action that marks every push notification as read when invoked.
 */
fun Action.Companion.createPushHandler(
    pushNotificationRepository: PushNotificationRepository
) = Action { pushNotificationRepository.markAllAsRead() }
