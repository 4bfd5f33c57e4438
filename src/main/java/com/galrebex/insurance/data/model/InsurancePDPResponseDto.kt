/*
 * Holds a required sales URL and action, plus an insurance offer that may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class InsurancePDPResponseDto(
    val salesURL: String,
    val action: PDPActionDto,
    val insuranceOffer: InsuranceOfferDetailsResponseDto?,
)
