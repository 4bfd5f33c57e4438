/*
 * Sealed set of privacy-settings status notifications: one sync-failure variant and three
 * limited-functionality variants, each carrying only the priority required by
 * StatusNotificationItem, so when-expressions over them can stay exhaustive.
 */
package com.galrebex.car.datasharing.ui

import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import app.statusnotification2.StatusNotificationItem

sealed interface PrivacySettingsStatus : StatusNotificationItem {
    data class PrivacySettingsNotSynced(override val priority: StatusNotificationPriority) : PrivacySettingsStatus

    data class LimitedFunctionalityAsAdmin(override val priority: StatusNotificationPriority) : PrivacySettingsStatus

    data class LimitedFunctionalityAsUser(override val priority: StatusNotificationPriority) : PrivacySettingsStatus

    data class LimitedFunctionality(override val priority: StatusNotificationPriority) : PrivacySettingsStatus
}
