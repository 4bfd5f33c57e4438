/*
 * Serializable model pairing a setting's localized text with its list of toggles.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class Setting(
    val localized: SettingLocalization,
    val toggles: List<Toggle>
)
