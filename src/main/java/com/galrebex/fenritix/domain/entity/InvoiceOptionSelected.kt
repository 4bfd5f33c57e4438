/*
 * Pairs the type string of a selected invoice option with its non-null detail.
 */
package com.galrebex.fenritix.domain.entity

import com.galrebex.fenritix.domain.entity.invoice.InvoiceOptionDetail

data class InvoiceOptionSelected(
    val type: String?,
    val details: InvoiceOptionDetail
)
