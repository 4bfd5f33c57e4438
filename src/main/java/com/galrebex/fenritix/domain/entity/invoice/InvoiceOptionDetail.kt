/*
 * Holds the stored invoice settings; every field is nullable, so consumers must handle absent
 * values.
 */
package com.galrebex.fenritix.domain.entity.invoice

data class InvoiceOptionDetail(
    val carrierNumber: String?,
    val companyAddr: String?,
    val companyName: String?,
    val donation: Boolean?,
    val invoiceEmail: String?,
    val loveCode: String?,
    val taxId: String?,
    val carrierType: String?,
    val invoiceType: String?
)
