/*
 * Exposes the pricing repository's observePrices StateFlow as the VAT code list through
 * GetPriceOptionsUseCase. The factory's invoke delegates to getPriceOptions, which passes the list
 * through without filtering.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PricingRepository
import app.payment3.VatCode
import kotlinx.coroutines.flow.StateFlow

fun GetPriceOptionsUseCase.Companion.createGetPriceOptionsUseCase(
    priceRepository: PricingRepository
) = object : GetPriceOptionsUseCase {
    override fun invoke(): StateFlow<List<VatCode>> = getPriceOptions(priceRepository)
}

fun getPriceOptions(
    priceRepository: PricingRepository
): StateFlow<List<VatCode>> = priceRepository.observePrices()
