/*
 * Holds one market's code and URLs; only carMarket is required, and every other field may be null.
 */
package com.galrebex.markets.data.model

import androidx.annotation.Keep

@Keep
data class MarketDto(
    val carMarket: String,
    val marketCode: String?,
    val vocSubscriptionUrlProd: String?,
    val vocSubscriptionUrlQa: String?,
    val stripePrivacyPolicyUrl: String?,
    val termsOfPurchaseUrl: String?,
)
