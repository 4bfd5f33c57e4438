/*
 * Groups the payment session id, psp and payment instrument id for an authorization request.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class AuthorizeTransactionRequestDto(
  val paymentSessionId: String,
  val psp: String,
  val paymentInstrumentId: String
)
