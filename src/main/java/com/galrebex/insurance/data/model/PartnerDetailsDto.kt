/*
 * Describes an insurance partner by id, display and legal names, and an optional logo.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PartnerDetailsDto(
    val partnerId: String,
    val partnerName: String,
    val partnerLegalName: String,
    val partnerLogo: PartnerLogoDto?,
)
