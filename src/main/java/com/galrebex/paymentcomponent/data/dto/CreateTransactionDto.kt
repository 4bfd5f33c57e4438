/*
 * Pairs a psp value with Stripe creation details that may be null.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class CreateTransactionDto(
    val psp: String,
    val createStripeTransaction: CreateStripeTransactionDto?
)
