/*
 * Declares a suspending selection of a product for a VIN, with an optional price type, as Result.
 */
package com.galrebex.payment.domain.usecase

import com.galrebex.payment.domain.entity.PriceType

interface SelectPaymentProductUseCase {
    suspend operator fun invoke(
        vin: String,
        productId: String,
        priceType: PriceType?,
    ): Result<Unit>

    companion object
}
