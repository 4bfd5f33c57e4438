/*
 * Middle level of the tree, grouping PushSettingsConfiguration leaves under a name and
 * localization keys; configurations may be null, not just empty.
 */
package com.galrebex.push.registration

import androidx.annotation.Keep

@Keep
data class PushSettingsConfigurationGroup(
    val descriptionLocalizationKey: String?,
    val name: String?,
    val configurations: List<PushSettingsConfiguration>?,
    val titleLocalizationKey: String?,
    override val requireFlag: String?,
) : FeatureFlagged
