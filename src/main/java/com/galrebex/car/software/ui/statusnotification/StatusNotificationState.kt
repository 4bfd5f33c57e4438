/*
 * Sealed state emitted by the OTA notification while an update is installing, carrying the
 * banner's priority.
 */
package com.galrebex.car.software.ui.statusnotification

import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import app.statusnotification2.StatusNotificationItem

sealed interface StatusNotificationState : StatusNotificationItem {
    /**
     * The observer sets this to Medium.
     */
    data class OtaUpdateInProgress(override val priority: StatusNotificationPriority) :
        StatusNotificationState
}
