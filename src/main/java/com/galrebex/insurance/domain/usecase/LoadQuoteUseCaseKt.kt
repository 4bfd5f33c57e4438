/*
 * Builds a SubmitMileageUseCase that records mileage on an order unless the order is already
 * active.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Mileage
import app.insurance.repository.OrderService

fun SubmitMileageUseCase.Companion.build(
    insuranceRepository: OrderService,
): SubmitMileageUseCase = object : SubmitMileageUseCase {
    override suspend fun invoke(orderId: String, mileage: Mileage?): Result<Unit> {
        // An active order returns success without calling updateMileage, so the given mileage,
        // null or not, is ignored.
        if (insuranceRepository.isOrderActive(orderId)) return Result.success(Unit)
        return insuranceRepository.updateMileage(orderId, mileage)
    }
}
