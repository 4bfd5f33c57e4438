package com.galrebex.fenritix.domain.entity

/**
 * Type holds the raw option string, while details is always present.
 */
data class InvoiceOptionSelected(
    val type: String?,
    val details: InvoiceOptionDetail
)
