/*
 * Describes one invoice option field, with nullable name, type, required flag and donation values.
 */
package com.galrebex.fenritix.domain.entity.invoice

data class InvoiceOptionField(
    val name: String?,
    val type: String?,
    val required: Boolean?,
    val values: List<DonationOption>?
)
