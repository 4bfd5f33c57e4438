/*
 * Builds a PayInvoiceUseCase as a PayInvoiceUseCaseImpl over the given vehicle-service repository.
 */
package com.galrebex.invoices.domain.usecase

import vehicleservice.VehicleService as InvoiceRepository

fun PayInvoiceUseCase.Companion.createPayInvoiceUseCase(invoiceRepository: InvoiceRepository): PayInvoiceUseCase {
    return PayInvoiceUseCaseImpl(invoiceRepository)
}
