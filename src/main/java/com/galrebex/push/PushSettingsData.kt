package com.galrebex.push

import androidx.annotation.Keep

/**
 * Push settings data describing a group of push events
 */
@Keep
data class PushSettingsData(
    /**
     * Human readable description relevant to all the push settings group
     */
    val descriptionLocalizationKey: String?,
    /**
     * A unique identifier for all the push settings group
     */
    val name: String?,
    /**
     * List of different configuration groups that together are part of the push settings group.
     */
    val configurations: List<PushSettingsConfigurationGroup>?,
    /**
     * Human readable name relevant to all the push settings group
     */
    val titleLocalizationKey: String?,
    /**
     * Name of the flag that needs to be active for showing this push settings group
     */
    override val requireFlag: String?
) : FeatureFlagged
