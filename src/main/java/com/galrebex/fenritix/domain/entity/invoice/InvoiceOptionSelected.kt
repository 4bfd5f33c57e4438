package com.galrebex.fenritix.domain.entity.invoice

/**
 * The details are always present, even when the type is null.
 */
data class InvoiceOptionSelected(
    val type: String?,
    val details: InvoiceOptionDetail
)
