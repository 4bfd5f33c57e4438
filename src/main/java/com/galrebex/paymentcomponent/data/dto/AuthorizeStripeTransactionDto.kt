/*
 * Carries an authorization status string and a client secret that may be null.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class AuthorizeStripeTransactionDto(
    val status: String,
    val clientSecret: String?
)
