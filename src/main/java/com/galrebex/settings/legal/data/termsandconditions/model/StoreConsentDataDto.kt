/*
 * Same shape as the revoke payload, but the terms and privacy lists use two distinct element
 * types, so the lists are not interchangeable.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class StoreConsentDataDto(
    val brand: String,
    @SerialName("terms_and_conditions")
    val termsAndConditions: List<StoreTermsConsentDataDto>,
    @SerialName("privacy_notices")
    val privacyNotices: List<StorePrivacyConsentDataDto>,
)
