/*
 * Price of one selling plan: a raw integer amount with decimals, currency and preformatted text.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class PriceV2Dto(val sellingPlanId: String, val amount: Int, val decimals: Int, val currency: String, val formattedAmount: String)
