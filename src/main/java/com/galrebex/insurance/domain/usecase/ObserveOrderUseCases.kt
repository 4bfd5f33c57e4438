/*
 * Builds ObserveOrderUseCase as an object that forwards displayOrderId to
 * OrderService.observeOrderStatus and returns that Flow unchanged.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.repository.OrderService

internal fun ObserveOrderUseCase.Companion.buildObserveOrderUseCase(
    insuranceRepository: OrderService
): ObserveOrderUseCase {
    return object : ObserveOrderUseCase {
        override fun invoke(displayOrderId: String) = observeOrder(
            insuranceRepository = insuranceRepository,
            displayOrderId = displayOrderId
        )
    }
}

/**
 * The inferred return type must match Flow<Result<Quote>> for the override to compile.
 */
private fun observeOrder(
    insuranceRepository: OrderService,
    displayOrderId: String
) = insuranceRepository.observeOrderStatus(displayOrderId = displayOrderId)
