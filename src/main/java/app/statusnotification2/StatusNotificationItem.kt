/*
 * Contract for notification items, each of which exposes a priority value.
 */
package app.statusnotification2

import com.galrebex.root.statusnotification.domain.StatusNotificationPriority

interface StatusNotificationItem {
    val priority: StatusNotificationPriority
}
