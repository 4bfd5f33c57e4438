/*
 * Holds the four lists of legal documents in one value that Java serialization can write as a
 * whole.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LegalDocuments(
    val termsAndConditions: List<TermsAndConditionsDocument>,
    val privacyNotices: List<PrivacyNoticeDocument>,
    val cbvTerms: List<CbvOrderTerms>,
    val subscriptionTerms: List<SubscriptionTerms>
) : Serializable
