/*
 * Wraps a single client secret, which cannot be null, for a created Stripe transaction.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep data class CreateStripeTransactionDto(val clientSecret: String)
