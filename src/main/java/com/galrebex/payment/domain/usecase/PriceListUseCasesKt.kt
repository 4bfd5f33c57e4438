package com.galrebex.payment.domain.usecase

import app.commerce.PricingRepository
import app.payment3.Price2
import kotlinx.coroutines.flow.StateFlow

fun GetPriceListUseCase.Companion.createGetPriceListUseCase(
    priceRepository: PricingRepository
) = object : GetPriceListUseCase {
    override fun invoke(): StateFlow<List<Price2>?> = getPriceList(priceRepository)
}

/**
 * The price list is read from observeProducts, while VAT codes come from observePrices.
 */
fun getPriceList(
    priceRepository: PricingRepository
): StateFlow<List<Price2>?> = priceRepository.observeProducts()
