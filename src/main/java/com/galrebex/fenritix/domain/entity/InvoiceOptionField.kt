/*
 * Describes one invoice option field; every property, including its list of donation values, is
 * nullable.
 */
package com.galrebex.fenritix.domain.entity

data class InvoiceOptionField(
    val name: String?,
    val type: String?,
    val required: Boolean?,
    val values: List<DonationOption>?
)
