/*
 * Gives an offer's subtitle and selling points; the disclaimer is the only nullable field, so it
 * may be absent.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class InsuranceOfferDetailsResponseDto(
    val offerSubtitle: String,
    val sellingPoints: List<SellingPointItemDto>,
    val disclaimer: String?
)
