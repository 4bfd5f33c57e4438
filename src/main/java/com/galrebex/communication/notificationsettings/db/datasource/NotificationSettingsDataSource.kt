/*
 * Storage contract for notification settings. The two observe methods return flows that callers
 * collect to receive settings, and details for one category id. The three suspend calls write a
 * toggle, replace the settings, or clear them.
 */
package com.galrebex.communication.notificationsettings.db.datasource

import kotlinx.coroutines.flow.Flow
import notification.settings.NotificationSettings
import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle

interface NotificationSettingsDataSource {
    fun observeSettings(): Flow<NotificationSettings>

    fun observeDetails(categoryId: Long): Flow<NotificationSettingsDetail>

    suspend fun updateToggle(toggle: NotificationToggle)

    suspend fun updateSettings(settings: NotificationSettings)

    suspend fun clear()
}
