/*
 * Holds a list of BestOfferDto. As a plain class, it has no generated equals or copy.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
class BestOffersDto(
    val offers: List<BestOfferDto>
)
