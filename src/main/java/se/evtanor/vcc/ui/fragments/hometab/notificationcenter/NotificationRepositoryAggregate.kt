/*
 * Combines several notification sources behind one repository. Retrieval joins the items of every
 * source in the map's iteration order, and clearing goes to every source. A state update goes only
 * to the source registered for the notification's exact runtime class. Saving a state by id skips
 * the sources and writes to the shared disk cache.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter

import notifications.NotificationItem
import fo.EngagementNotificationsSource
import fo.NotificationRepository
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.data.DiskCache
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.entities.NotificationState
import kotlin.reflect.KClass

class NotificationRepositoryAggregate(
    private val repositoriesMap: Map<KClass<out NotificationItem>, EngagementNotificationsSource>,
    private val diskCache: DiskCache
) : NotificationRepository {
    private val repositoryValues = repositoriesMap.values

    override suspend fun retrieve(): List<NotificationItem> {
        val notifications = mutableListOf<NotificationItem>()
        // Sources are awaited one after another, so if any source throws, the exception propagates
        // and no partial list is returned.
        repositoryValues.forEach { source -> notifications += source.retrieve() }
        return notifications
    }

    override fun saveNotificationState(id: String, state: NotificationState) {
        diskCache.saveNotificationState(id, state)
    }

    override fun clearAll() {
        repositoryValues.forEach { source ->
            source.clearAll()
        }
    }

    override fun updateNotificationState(notification: NotificationItem, state: NotificationState) {
        // The lookup key is the exact runtime class, not a supertype, so a notification whose
        // class has no entry is silently ignored.
        repositoriesMap[notification::class]?.updateNotificationState(notification, state)
    }
}
