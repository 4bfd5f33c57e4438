/*
 * Leaf of the push settings tree: one setting with localization keys, a nullable enabled state, a
 * legacy name and requireFlag.
 */
package com.galrebex.push.registration

import androidx.annotation.Keep

@Keep
data class PushSettingsConfiguration(
    val descriptionLocalizationKey: String?,
    val name: String?,
    val titleLocalizationKey: String?,
    val isEnabled: Boolean?,
    val legacyName: String?,
    override val requireFlag: String?,
) : FeatureFlagged
