package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Documents for user consents.
 *
 * @param termsAndConditions list of the required terms and conditions documents for consent.
 * @param privacyNotices list of the privacy notice documents for consent.
 */
@Keep
@kotlinx.serialization.Serializable
data class LegalConsentDocuments(
    val termsAndConditions: List<TermsAndConditionsConsentDocument>,
    val privacyNotices: List<PrivacyNoticeConsentDocument>,
) : Serializable
