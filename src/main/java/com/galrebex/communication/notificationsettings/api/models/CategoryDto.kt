/*
 * Serializable category that pairs optional localized text with an optional list of settings.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    val localized: LocalizedDto?,
    val settings: List<SettingDto>?,
)
