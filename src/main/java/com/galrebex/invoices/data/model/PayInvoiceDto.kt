/*
 * Holds a client secret, a payment method id and a status string.
 */
package com.galrebex.invoices.data.model

import androidx.annotation.Keep

@Keep
data class PayInvoiceDto(
    val clientSecret: String,
    val paymentMethodId: String,
    val status: String
)
