package com.galrebex.push

import androidx.annotation.Keep

/**
 * Push settings for a specific category of user events and a boolean switch that determines if it is enabled or not
 */
@Keep
data class PushSettingsConfiguration(
    /**
     * Human readable description of this specific category of push events
     */
    val descriptionLocalizationKey: String?,
    /**
     * A unique identifier of this category of push events
     */
    val name: String?,
    /**
     * Human readable title of this specific category of push events
     */
    val titleLocalizationKey: String?,
    /**
     * Determines if this category of push events is enabled or not
     */
    val isEnabled: Boolean?,
    val legacyName: String?,
    override val requireFlag: String?
) : FeatureFlagged
