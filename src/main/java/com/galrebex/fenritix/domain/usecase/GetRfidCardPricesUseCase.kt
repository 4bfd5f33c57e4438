/*
 * Suspending contract that takes no input and yields a Result holding a list of card price
 * details.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardPriceDetails

interface GetRfidCardPricesUseCase {
    suspend operator fun invoke(): Result<List<RfidCardPriceDetails>>

    companion object Factory
}
