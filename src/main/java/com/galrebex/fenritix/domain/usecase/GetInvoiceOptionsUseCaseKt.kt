/*
 * Resolves the market for a VIN and fetches the invoice options offered there, passing the
 * repository's Result through as is.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Builds a [GetInvoiceOptionsUseCase].
 */
fun GetInvoiceOptionsUseCase.Factory.build(
    getMarketUseCase: GetMarketUseCase,
    fenriTixRepository: FenriTixRepository,
): GetInvoiceOptionsUseCase = object : GetInvoiceOptionsUseCase {
    override suspend fun invoke(vin: Vin): Result<List<InvoiceOption>> {
        // The market must be resolved first because the repository request takes a market, not a
        // VIN.
        val market = getMarketUseCase(vin)
        return fenriTixRepository.getInvoiceOptions(market)
    }
}
