/*
 * Serializable holder for four lists of legal documents, each read from a snake_case key.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No list has a default value, so decoding fails if any of the four keys is missing; an empty list
 * is still accepted.
 */
@Serializable
@Keep
internal data class LegalDocumentsDto(
    @SerialName("terms_and_conditions") val termsAndConditions: List<TermsAndConditionsDocumentDto>,
    @SerialName("privacy_notices") val privacyNotices: List<PrivacyNoticeDocumentDto>,
    @SerialName("cbv_terms") val cbvTerms: List<CbvOrderTermsDto>,
    @SerialName("subscription_terms") val subscriptionTerms: List<SubscriptionTermsDto>,
)
