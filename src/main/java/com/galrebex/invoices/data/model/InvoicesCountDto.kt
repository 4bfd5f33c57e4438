/*
 * Carries two integer counts, one of unpaid and one of upcoming invoices.
 */
package com.galrebex.invoices.data.model

import androidx.annotation.Keep

@Keep
data class InvoicesCountDto(
    val unpaidInvoices: Int,
    val upcomingInvoice: Int
)
