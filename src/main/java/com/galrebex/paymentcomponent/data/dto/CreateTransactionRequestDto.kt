/*
 * Carries the payment session id and psp for a transaction creation request.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep data class CreateTransactionRequestDto(val paymentSessionId: String, val psp: String)
