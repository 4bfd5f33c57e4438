/*
 * Converts the full consent record, made up of notice details, the everToggled flag and the
 * per-setting consents, between its serializable JSON form and the domain AppSettingsConsent. Each
 * direction copies the six scalar fields unchanged and passes every list element to
 * AppSettingConsentDto for its own conversion, so the two classes must be changed together when a
 * field is added.
 */
package com.galrebex.settings.legal.data.privacy.model

import androidx.annotation.Keep
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppSettingsConsentDto(
    @SerialName("everToggled") val everToggled: Boolean,
    @SerialName("privacyNoticeMarket") val privacyNoticeMarket: String,
    @SerialName("privacyNoticeVersion") val privacyNoticeVersion: String,
    @SerialName("privacyNoticeLanguage") val privacyNoticeLanguage: String,
    @SerialName("privacyNoticeName") val privacyNoticeName: String,
    @SerialName("privacyNoticeUrl") val privacyNoticeUrl: String,
    @SerialName("consents") val consents: List<AppSettingConsentDto>,
) {
    /**
     * The consents list keeps its order and size through the mapping, and an empty list maps to an
     * empty list.
     */
    fun toDomain(): AppSettingsConsent {
        return AppSettingsConsent(
            everToggled = this.everToggled,
            privacyNoticeMarket = this.privacyNoticeMarket,
            privacyNoticeVersion = this.privacyNoticeVersion,
            privacyNoticeLanguage = this.privacyNoticeLanguage,
            privacyNoticeName = this.privacyNoticeName,
            privacyNoticeUrl = this.privacyNoticeUrl,
            consents = this.consents.map { it.toDomain() },
        )
    }

    companion object {
        fun fromDomainAppSettingsConsent(domainObject: AppSettingsConsent): AppSettingsConsentDto {
            return AppSettingsConsentDto(
                everToggled = domainObject.everToggled,
                privacyNoticeMarket = domainObject.privacyNoticeMarket,
                privacyNoticeVersion = domainObject.privacyNoticeVersion,
                privacyNoticeLanguage = domainObject.privacyNoticeLanguage,
                privacyNoticeName = domainObject.privacyNoticeName,
                privacyNoticeUrl = domainObject.privacyNoticeUrl,
                consents = domainObject.consents.map {
                    // Converts each element back to its DTO. A domain list with duplicate ids
                    // keeps every entry, because nothing here merges or filters them.
                    AppSettingConsentDto.fromDomainAppSettingConsent(
                        it
                    )
                }
            )
        }
    }
}
