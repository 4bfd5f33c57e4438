/*
 * Builds an UpdateAddonsUseCase that submits the quote linked to an order, together with the
 * chosen addon ids. It reads the quote from the first value of the ObserveOrderUseCase flow.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Insurance
import app.insurance.repository.OrderService
import kotlinx.coroutines.flow.firstOrNull

internal fun UpdateAddonsUseCase.Companion.buildCreateInsuranceOrderUseCase(
    insuranceRepository: OrderService,
    getQuoteUseCase: ObserveOrderUseCase
) = object : UpdateAddonsUseCase {
    override suspend fun invoke(orderId: String, addons: List<String>): Result<Insurance> {
        // An empty flow, a failed Result or a null quote gives a failure naming the order id, and
        // submitQuote is not called.
        val quote = getQuoteUseCase(orderId).firstOrNull()?.getOrNull() ?: return Result.failure(exception = Exception("No quote associated with this order: $orderId"))

        return insuranceRepository.submitQuote(
            quoteId = quote.quoteId,
            addonsIds = addons
        )
    }
}
