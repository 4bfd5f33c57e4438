package com.galrebex.push

import androidx.annotation.Keep

/**
 * Middle level of the settings tree: it sits inside PushSettingsData.configurations, holds
 * PushSettingsConfiguration entries, and each level carries its own requireFlag.
 */
@Keep
data class PushSettingsConfigurationGroup(
    /**
     * Human readable description relevant to all the configuration group
     */
    val descriptionLocalizationKey: String?,
    /**
     * A unique identifier for all the configuration group
     */
    val name: String?,
    /**
     * List of different categories of push events that together are part of the push events group.
     */
    val configurations: List<PushSettingsConfiguration>?,
    /**
     * Human readable name relevant to all the configuration group
     */
    val titleLocalizationKey: String?,
    /**
     * Name of the flag that needs to be active for showing this configuration group
     */
    override val requireFlag: String?
) : FeatureFlagged
