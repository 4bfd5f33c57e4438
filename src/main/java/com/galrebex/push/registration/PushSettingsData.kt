/*
 * One entry of PushSettings.data, holding PushSettingsConfigurationGroup lists, so sections,
 * groups and leaves each carry their own requireFlag.
 */
package com.galrebex.push.registration

import androidx.annotation.Keep

@Keep
data class PushSettingsData(
    val descriptionLocalizationKey: String?,
    val name: String?,
    val configurations: List<PushSettingsConfigurationGroup>?,
    val titleLocalizationKey: String?,
    override val requireFlag: String?,
) : FeatureFlagged
