package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Response model for the policy details
 *
 * [consentId]: Top-level consentId, may be null
 * [policy]:    The insurance policy
 * [partner]:   Contains info about the insurance partner
 * [contactInfo] Contact info details
 * [ctaLinks]   Call to action links
 */
@Keep
internal data class PolicyDetailsResponseDto(
    val consentId: String?,
    val policy: InsurancePolicyDto,
    val partner: PartnerDetailsDto,
    val contactInfo: ContactInfoDetailsDto,
    val ctaLinks: CtaLinksDto,
)
