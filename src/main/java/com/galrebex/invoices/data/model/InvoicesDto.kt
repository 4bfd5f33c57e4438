/*
 * Wraps a list of InvoiceDto that defaults to empty when none is given.
 */
package com.galrebex.invoices.data.model

import androidx.annotation.Keep

@Keep
data class InvoicesDto(
    val invoices: List<InvoiceDto> = emptyList()
)
