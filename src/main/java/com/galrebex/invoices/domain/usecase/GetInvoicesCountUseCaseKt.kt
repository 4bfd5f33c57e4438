/*
 * Builds a GetInvoicesCountUseCase by passing a text provider, the current-user use case and the
 * vehicle-service repository, in that order, to GetInvoicesCountUseCaseImpl, returned as the
 * interface.
 */
package com.galrebex.invoices.domain.usecase

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import vehicleservice.VehicleService as InvoiceRepository
import common.textsource.TextFlowProvider

fun GetInvoicesCountUseCase.Companion.createGetInvoicesCountUseCase(
    getCarMarketUseCase: TextFlowProvider,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    invoiceRepository: InvoiceRepository
): GetInvoicesCountUseCase {
    return GetInvoicesCountUseCaseImpl(
        getCarMarketUseCase,
        getAuthorizedUserUseCase,
        invoiceRepository
    )
}
