/*
 * Resolves the car's market from its VIN, then asks the repository for the invoice option selected
 * in that market, returning the repository's Result unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Builds a [GetInvoiceOptionSelectedUseCase].
 */
fun GetInvoiceOptionSelectedUseCase.Factory.build(
    getMarketUseCase: GetMarketUseCase,
    fenriTixRepository: FenriTixRepository,
): GetInvoiceOptionSelectedUseCase = object : GetInvoiceOptionSelectedUseCase {
    override suspend fun invoke(vin: Vin): Result<InvoiceOptionSelected> {
        // The market lookup returns a plain String rather than a Result, so anything it throws
        // propagates instead of becoming a failed Result.
        val market = getMarketUseCase(vin)
        return fenriTixRepository.getInvoiceOptionSelected(market)
    }
}
