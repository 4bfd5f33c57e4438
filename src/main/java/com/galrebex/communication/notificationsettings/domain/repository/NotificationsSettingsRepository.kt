/*
 * Domain contract that screens use for notification settings. Settings are exposed as a flow
 * property, and details are looked up per category id. refresh takes a language string.
 * updateToggle takes the new checked state separately, unlike the data source's version.
 */
package com.galrebex.communication.notificationsettings.domain.repository

import kotlinx.coroutines.flow.Flow
import notification.settings.NotificationSettings
import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle

interface NotificationsSettingsRepository {
    val notificationSettings: Flow<NotificationSettings>

    fun getNotificationDetails(categoryId: Long): Flow<NotificationSettingsDetail>

    suspend fun refresh(language: String)

    suspend fun updateToggle(
        toggle: NotificationToggle,
        checked: Boolean,
    )
}
