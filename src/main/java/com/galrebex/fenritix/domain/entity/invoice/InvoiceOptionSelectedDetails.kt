/*
 * Holds the details of each invoice option as a sealed set of variants whose fields are all
 * nullable.
 */
package com.galrebex.fenritix.domain.entity.invoice

sealed interface InvoiceOptionSelectedDetails {
    data class MobilePhone(
        val invoiceEmail: String?,
        val carrierNumber: String?,
    ) : InvoiceOptionSelectedDetails

    data class Email(
        val invoiceEmail: String?,
    ) : InvoiceOptionSelectedDetails

    /**
     * Only Triple carries a tax ID and a company name and address.
     */
    data class Triple(
        val taxId: String?,
        val invoiceEmail: String?,
        val companyAddr: String?,
        val companyName: String?,
    ) : InvoiceOptionSelectedDetails

    data class Donation(
        val invoiceEmail: String?,
        val loveCodeId: Int?,
    ) : InvoiceOptionSelectedDetails
}
