/*
 * Serializable setting that pairs optional localized text with an optional list of toggles.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SettingDto(
    val localized: LocalizedDto?,
    val toggles: List<ToggleDto>?
)
