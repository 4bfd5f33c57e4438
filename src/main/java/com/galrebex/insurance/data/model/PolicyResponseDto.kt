package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Response model for policies endpoint.
 */
@Keep
data class PolicyResponseDto(
    val partner: PartnerDto,
    val policies: List<PolicyDto>?,
    val contactInfo: ContactInfoDto?,
    val usageFlowLinks: UsageFlowLinksDto?,
    val consent: ConsentDto
)
