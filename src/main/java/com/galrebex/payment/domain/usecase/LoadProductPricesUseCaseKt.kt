/*
 * Creates a use case that forwards a VIN, a product id and an optional price type to the pricing
 * repository's setProductPrice, returning its Result unchanged.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PricingRepository
import com.galrebex.payment.domain.entity.PriceType

internal fun SelectPaymentProductUseCase.Companion.createLoadProductPricesUseCase(
    priceRepository: PricingRepository
): SelectPaymentProductUseCase = object : SelectPaymentProductUseCase {
    override suspend fun invoke(vin: String, productId: String, priceType: PriceType?): Result<Unit> {
        return priceRepository.setProductPrice(vin = vin, productId = productId, priceType = priceType)
    }
}
