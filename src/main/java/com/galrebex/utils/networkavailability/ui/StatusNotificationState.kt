/*
 * Sealed set of states this notification can show; NoInternet only carries the priority that
 * StatusNotificationItem declares.
 */
package com.galrebex.utils.networkavailability.ui

import app.statusnotification2.StatusNotificationItem
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority

sealed interface StatusNotificationState : StatusNotificationItem {
    data class NoInternet(
        override val priority: StatusNotificationPriority,
    ) : StatusNotificationState
}
