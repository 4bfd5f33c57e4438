package com.galrebex.cbvs.invoices

import com.galrebex.vcc.OrderMapper

/**
 * This class is used to fetch the invoice-related details
 * via the {@link InvoicesApi}.
 *
 * Mapping of the {@link Invoice} is done via the mapper
 *
 * @property api The instance of the InvoicesApi class
 */
class InvoicesProviderImpl<DomainSubscription>(private val api: InvoicesApi, private val mapper: OrderMapper<Invoice, DomainSubscription>) :
    InvoiceProvider<DomainSubscription> {
    override suspend fun getInvoiceUrl(invoiceId: String): kotlin.Result<String> {
        return try {
            val invoicesUrlResponse = api.getInvoiceUrl(invoiceId)
            kotlin.Result.success(invoicesUrlResponse.data.url)
        } catch (throwable: Throwable) {
            kotlin.Result.failure(throwable)
        }
    }

    override suspend fun getInvoices(): kotlin.Result<List<DomainSubscription>> {
        return try {
            // Mapping runs inside the try block, so an exception from the mapper is also returned
            // as a failure.
            val invoices = api.getInvoices().data
            kotlin.Result.success(invoices.map { mapper.map(it) })
        } catch (throwable: Throwable) {
            kotlin.Result.failure(throwable)
        }
    }
}
