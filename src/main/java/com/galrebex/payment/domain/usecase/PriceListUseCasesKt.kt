/*
 * Exposes the pricing repository's observeProducts StateFlow as the price list through
 * GetPriceListUseCase. The factory's invoke delegates to getPriceList, and the list value may be
 * null.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PricingRepository
import app.payment3.Price
import kotlinx.coroutines.flow.StateFlow

fun GetPriceListUseCase.Companion.createGetPriceListUseCase(
    priceRepository: PricingRepository
) = object : GetPriceListUseCase {
    override fun invoke(): StateFlow<List<Price>?> = getPriceList(priceRepository)
}

fun getPriceList(
    priceRepository: PricingRepository
): StateFlow<List<Price>?> = priceRepository.observeProducts()
