/*
 * Holds a subscription's gross amount, currency code and invoicing frequency as strings.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
internal data class SubscriptionPriceDto(
    val grossAmount: AmountDto,
    val currency: String,
    val invoicingFrequency: String,
)
