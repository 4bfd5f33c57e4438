/*
 * Serializable user settings with the same nullable fields as VehicleSettingsDto, grouping toggles
 * under CategoryDto lists.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UserSettingsDto(
    val categories: List<CategoryDto>?,
    val localizedName: String?,
    val shouldShowMultiToggleLayout: Boolean?,
)
