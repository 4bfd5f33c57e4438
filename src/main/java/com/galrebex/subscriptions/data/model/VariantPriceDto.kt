/*
 * Price of a variant under one selling plan; amount and decimals are integers, and formattedAmount
 * is a ready-made string.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class VariantPriceDto(
    val sellingPlanId: String,
    val amount: Int,
    val decimals: Int,
    val currency: String,
    val formattedAmount: String,
)
