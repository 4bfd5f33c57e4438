/*
 * Loads notification settings for a language and switches single toggles, reporting failures
 * through Result instead of throwing.
 */
package com.galrebex.communication.notificationsettings.api.datasource

import notification.settings.NotificationSettings
import notification.settings.NotificationToggle

interface NotificationSettingsDataSource {
    suspend fun getSettings(language: String): Result<NotificationSettings?>

    suspend fun updateToggle(
        toggle: NotificationToggle,
        checked: Boolean,
    ): Result<Unit>
}
