/*
 * Consent-revoke payload: a brand plus terms-and-conditions and privacy-notice lists that share
 * one entry type and serialize under snake_case keys.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class RevokeConsentDataDto(
    val brand: String,
    @SerialName("terms_and_conditions")
    val termsAndConditions: List<RevokeLegalDocumentConsentDataDto>,
    @SerialName("privacy_notices")
    val privacyNotices: List<RevokeLegalDocumentConsentDataDto>,
)
