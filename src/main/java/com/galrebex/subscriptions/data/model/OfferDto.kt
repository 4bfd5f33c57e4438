/*
 * One named offer with its price list, an optional free trial and an optional start date.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class OfferDto(
    val freeTrial: FreeTrialDto?,
    val name: String,
    val prices: List<OfferPriceDto>,
    val startDate: String?
)
