/*
 * Pairs a psp value and transaction id with Stripe authorization details that may be null.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class AuthorizeTransactionDto(
  val psp: String,
  val transactionId: String,
  val authorizeStripeTransaction: AuthorizeStripeTransactionDto?
)
