/*
 * Pairs all companies' consent groups with a single privacy notice.
 */
package com.galrebex.settings.legal.domain.insurance.entity

import androidx.annotation.Keep

@Keep
data class InsuranceConsentDocuments(
    val consents: List<InsuranceCompanyConsent>,
    val privacyNotice: PrivacyNotice
)
