package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Response model for market configuration endpoint.
 */
@Keep
data class MarketConfigResponseDto(
    val sales: SalesDto?,
    val partner: PartnerDto,
    val termsAndConditions: List<TermsAndConditionsDto>
)
