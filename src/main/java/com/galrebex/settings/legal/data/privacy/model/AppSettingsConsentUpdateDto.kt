/*
 * Serializable request body that pairs a privacy notice's market, version and language with app
 * and OS details and a consent list.
 */
package com.galrebex.settings.legal.data.privacy.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AppSettingsConsentUpdateDto(
    val privacyNoticeMarket: String,
    val privacyNoticeVersion: String,
    val privacyNoticeLanguage: String,
    val appVersion: String,
    @SerialName("OS")
    val os: String,
    val consents: List<AppSettingConsentDto>
)
