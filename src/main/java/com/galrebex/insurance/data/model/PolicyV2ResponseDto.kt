package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Response model for the policies
 *
 * [consentId]: Top-level consentId, may be null
 * [insurances]: The insurance policies
 */
@Keep
internal data class PolicyV2ResponseDto(
    val consentId: String?,
    val insurances: InsurancePoliciesDto
)
