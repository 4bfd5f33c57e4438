/*
 * Holds one invoice's string fields and paid flag; invoiceUrl alone may be null, and the price is
 * a nested PriceAmountDto.
 */
package com.galrebex.invoices.data.model

import androidx.annotation.Keep

@Keep
data class InvoiceDto(
    val cardDigits: String,
    val created: String,
    val currency: String,
    val dueDate: String,
    val id: String,
    val invoiceUrl: String?,
    val name: String,
    val paid: Boolean,
    val status: String,
    val type: String,
    val priceAmount: PriceAmountDto
)
