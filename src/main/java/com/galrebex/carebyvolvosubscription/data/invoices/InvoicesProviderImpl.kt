/*
 * Fetches invoices through InvoicesApi and converts each one into the caller's domain type with
 * the mapper. Any error thrown along the way becomes a failed Result.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import com.galrebex.vcc.BidirectionalMapper

class InvoicesProviderImpl<DomainSubscription>(
    private val api: InvoicesApi,
    private val mapper: BidirectionalMapper<Invoice, DomainSubscription>
) : InvoicesProvider<DomainSubscription> {

    override suspend fun getInvoiceUrl(invoiceId: String) = runCatching {
        api.getInvoiceUrl(invoiceId).data.url
    }

    /**
     * If the mapper cannot convert even one invoice, the whole list fails.
     */
    override suspend fun getSubscriptions(): Result<List<DomainSubscription>> = runCatching {
        with(api.getInvoices().data) {
            this.map {
                mapper.map(it)
            }
        }
    }
}
