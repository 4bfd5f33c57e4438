/*
 * Stripe setup data that holds only a non-null client secret string.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class StripeSetupPaymentInstrumentDto(
    val clientSecret: String,
)
