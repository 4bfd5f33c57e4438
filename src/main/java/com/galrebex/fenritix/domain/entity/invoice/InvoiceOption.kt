/*
 * An invoice option type with its display name and nullable field list.
 */
package com.galrebex.fenritix.domain.entity.invoice

data class InvoiceOption(
    val type: String?,
    val name: String?,
    val fields: List<InvoiceOptionField>?
)
