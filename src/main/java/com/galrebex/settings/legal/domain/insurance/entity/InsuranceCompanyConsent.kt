/*
 * Groups one insurance company's name and third-party id with its consent entries.
 */
package com.galrebex.settings.legal.domain.insurance.entity

import androidx.annotation.Keep

@Keep
data class InsuranceCompanyConsent(
    val insuranceCompanyName: String,
    val thirdPartyId: String,
    val consents: List<InsuranceConsent>
)
