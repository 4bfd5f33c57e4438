/*
 * Builds a LoadVatCodesUseCase whose invoke hands the vin to PriceRepository.getVatCodes and
 * returns that Result as is.
 */
package com.galrebex.payment.domain.usecase

import repository.PriceRepository

fun LoadVatCodesUseCase.Companion.build(priceRepository: PriceRepository): LoadVatCodesUseCase {
    return object : LoadVatCodesUseCase {
        override suspend operator fun invoke(vin: String): Result<Unit> {
            return priceRepository.getVatCodes(vin)
        }
    }
}
