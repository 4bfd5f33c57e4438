/*
 * Implements the settings contract over the remote HTTP API. Each call is wrapped in runCatching,
 * so an exception from the request or the mapping comes back as a failed Result.
 */
package com.galrebex.communication.notificationsettings.api.datasource

import com.galrebex.communication.notificationsettings.api.UpdateNotificationItemRequest
import com.galrebex.communication.notificationsettings.api.models.NotificationSettingsResponseDto
import notificationsettings.NotificationSettingsApi
import notification.settings.NotificationSettings
import notification.settings.NotificationToggle
import app.notifications.toSettingsModel

internal class RemoteNotificationSettingsDataSource(
    private val api: NotificationSettingsApi,
) : NotificationSettingsDataSource {
    override suspend fun getSettings(language: String): Result<NotificationSettings?> =
        runCatching {
            // The response DTO is mapped to the domain model inside runCatching, so a mapping
            // exception also yields a failure.
            val response: NotificationSettingsResponseDto = api.getNotificationSettings(language)
            response.toSettingsModel()
        }

    override suspend fun updateToggle(
        toggle: NotificationToggle,
        checked: Boolean,
    ): Result<Unit> =
        runCatching {
            // The toggle is addressed by its id value, and the body carries only the new enabled
            // state.
            api.updateNotificationItem(toggle.id.value, UpdateNotificationItemRequest(isEnabled = checked))
        }
}
