/*
 * Plain class, not a data class, so it has no generated equals. It holds the Stripe publishable
 * key string.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal class StripeConfigurationDto(
    val publishableKey: String
)
