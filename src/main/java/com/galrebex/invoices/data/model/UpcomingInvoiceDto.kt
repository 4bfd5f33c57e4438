/*
 * Wraps a single InvoiceDto that may be null.
 */
package com.galrebex.invoices.data.model

import androidx.annotation.Keep

@Keep
data class UpcomingInvoiceDto(
    val upcomingInvoice: InvoiceDto?
)
