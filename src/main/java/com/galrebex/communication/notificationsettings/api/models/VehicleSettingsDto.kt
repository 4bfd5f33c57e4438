/*
 * Serializable vehicle settings shaped like UserSettingsDto, in which every field, including the
 * categories list, may be null.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.Serializable

@Serializable
data class VehicleSettingsDto(
    val categories: List<CategoryDto>?,
    val localizedName: String?,
    val shouldShowMultiToggleLayout: Boolean?,
)
