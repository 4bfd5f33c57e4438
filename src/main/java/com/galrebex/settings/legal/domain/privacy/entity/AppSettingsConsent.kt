/*
 * Bundles a privacy notice's market, version, language, name and URL with an everToggled flag and
 * a list of individual consent entries.
 */
package com.galrebex.settings.legal.domain.privacy.entity

import androidx.annotation.Keep

@Keep
data class AppSettingsConsent(
    val everToggled: Boolean,
    val privacyNoticeMarket: String,
    val privacyNoticeVersion: String,
    val privacyNoticeLanguage: String,
    val privacyNoticeName: String,
    val privacyNoticeUrl: String,
    val consents: List<AppSettingConsent>,
)
