/*
 * Holds a payment's client secret, status text and invoice id. The invoice number may be null.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class PaymentDto(
    val clientSecret: String,
    val status: String,
    val invoiceID: String,
    val invoiceNumber: String?,
)
