/*
 * Builds a HasActivePolicyUseCase that reports whether an order is paid.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.repository.OrderService

fun HasActivePolicyUseCase.Companion.build(
    insuranceRepository: OrderService,
): HasActivePolicyUseCase = object : HasActivePolicyUseCase {
    // A failed isOrderPaid result and a null value both become false, so an error looks like an
    // unpaid order.
    override suspend fun invoke(orderId: String): Boolean = insuranceRepository
        .isOrderPaid(orderId)
        .getOrNull() ?: false
}
