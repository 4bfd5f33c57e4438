/*
 * Converts one consent entry, an id with its on/off flag, between its serializable JSON form and
 * the domain AppSettingConsent, copying both fields unchanged each way.
 */
package com.galrebex.settings.legal.data.privacy.model

import androidx.annotation.Keep
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys fix the JSON field names, so renaming a Kotlin property does not change the
 * wire format.
 */
@Serializable
@Keep
data class AppSettingConsentDto(
    @SerialName("id") val id: String,
    @SerialName("enabled") val enabled: Boolean,
) {
    fun toDomain(): AppSettingConsent {
        return AppSettingConsent(
            id = this.id,
            enabled = this.enabled,
        )
    }

    companion object {
        fun fromDomainAppSettingConsent(domainObject: AppSettingConsent): AppSettingConsentDto {
            return AppSettingConsentDto(
                id = domainObject.id,
                enabled = domainObject.enabled
            )
        }
    }
}
