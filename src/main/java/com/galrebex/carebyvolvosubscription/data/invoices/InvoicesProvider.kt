/*
 * Contract for fetching subscriptions and invoice URLs, with caller-chosen subscription type.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

interface InvoicesProvider<DomainSubscription> {
    suspend fun getSubscriptions(): Result<List<DomainSubscription>>
    suspend fun getInvoiceUrl(invoiceId: String): Result<String>
}
