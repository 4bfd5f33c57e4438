/*
 * Defines the two banner items, offline and in use; as data classes holding only a priority, two
 * items of the same type and priority compare equal.
 */
package com.galrebex.car.availability.ui

import app.statusnotification2.StatusNotificationItem
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority

internal sealed interface CarAvailabilityUiState : StatusNotificationItem {
    data class CarOffline(override val priority: StatusNotificationPriority) :
        CarAvailabilityUiState
    data class CarInUse(override val priority: StatusNotificationPriority) : CarAvailabilityUiState
}
