/*
 * Serializable section model with a name, a multi-toggle layout flag, and nested categories of
 * settings.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class SettingSection(
    val localizedName: String,
    val shouldShowMultiToggleLayout: Boolean,
    val categories: List<SettingCategory>
)
