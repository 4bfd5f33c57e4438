package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * @params
 * userSettings: Settings group characterized by having different categories
 * vehicleSettings: Settings that are related to vehicle
 * systemSettings: Settings that are related to system and not linked to any user
 */
@Serializable
internal data class NotificationSettings(
    @Contextual
    val userSettings: SettingSection,
    val vehicleSettings: SettingSection,
    val systemSettings: List<Toggle>,
)
