package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Legal consent documents from API.
 *
 * @param termsAndConditions Legal consent terms and conditions.
 * @param privacyNotices Legal consent privacy notices.
 */
@Serializable
@Keep
data class LegalConsentDocumentsDto(
    @SerialName("terms_and_conditions")
    val termsAndConditions: List<TermsAndConditionsConsentDocumentDto>,
    @SerialName("privacy_notices")
    val privacyNotices: List<PrivacyNoticeConsentDocumentDto>,
)
