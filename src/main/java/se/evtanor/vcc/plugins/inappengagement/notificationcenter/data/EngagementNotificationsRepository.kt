/*
 * Supplies notification items from the in-app inbox and keeps each message's display state in a
 * disk cache. Retrieval keeps only messages carrying one of the known tags and maps each one
 * through the cache. Any failure yields an empty list, so callers cannot tell an error from an
 * empty inbox.
 */
package se.evtanor.vcc.plugins.inappengagement.notificationcenter.data

import inboxrepository.InAppInboxRepository
import notifications.NotificationItem
import notificationmapper.toNotificationItem
import notificationsource.EngagementNotificationsSource
import se.evtanor.vcc.plugins.inappengagement.core.inbox.MessageTag
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.entities.NotificationState

internal class EngagementNotificationsRepository(
    val diskCache: DiskCache,
    val inAppInboxRepository: InAppInboxRepository
) :
    EngagementNotificationsSource {

    override suspend fun retrieve(): List<NotificationItem> {

        val messagesResult = inAppInboxRepository.retrieveMessages().map {
            it.messagesWithTags(*MessageTag.allTags())
        }
        return messagesResult
            .map { messages ->
                messages.map { message ->
                    message.toNotificationItem(diskCache)
                }
            }
            .recover { emptyList() }
            .getOrDefault(emptyList())
    }

    override fun clear() {
        diskCache.clear()
    }

    override fun updateState(notification: NotificationItem, state: NotificationState) {
        // UNSEEN and SEEN change only the local cache. CLICKED, the only other state, also marks
        // the inbox message read.
        when (state) {
            NotificationState.UNSEEN, NotificationState.SEEN -> diskCache.updateState(notification.messageId.value, state)
            else -> {
                // On a closed channel this call does nothing, yet the cache below is still
                // updated.
                inAppInboxRepository.markAsRead(notification.messageId)
                diskCache.updateState(notification.messageId.value, state)
            }
        }
    }
}
