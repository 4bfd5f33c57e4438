/*
 * Top-level serializable response holding optional user settings and vehicle settings; either may
 * be null.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsResponseDto(
    val userSettings: UserSettingsDto?,
    val vehicleSettings: VehicleSettingsDto?
)
