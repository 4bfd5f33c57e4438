/*
 * Describes a payment instrument by its instrument and customer ids, psp and status, with a nested
 * PaymentMethodDto that cannot be null.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class PaymentInstrumentDto(
    val paymentInstrumentId: String,
    val customerID: String,
    val psp: String,
    val status: String,
    val paymentMethod: PaymentMethodDto
)
