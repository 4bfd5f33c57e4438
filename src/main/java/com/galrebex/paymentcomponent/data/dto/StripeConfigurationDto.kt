/*
 * Stripe configuration that holds only a non-null publishable key string.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class StripeConfigurationDto(
    val publishableKey: String,
)
