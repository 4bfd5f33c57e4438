package com.galrebex.invoices.domain.usecase

import invoicedata.InvoiceRepository

/**
 * Callers see PayInvoiceUseCaseImpl only through the interface.
 */
fun PayInvoiceUseCase.Companion.createPayInvoiceUseCase(invoiceRepository: InvoiceRepository): PayInvoiceUseCase {
    return PayInvoiceUseCaseImpl(invoiceRepository)
}
