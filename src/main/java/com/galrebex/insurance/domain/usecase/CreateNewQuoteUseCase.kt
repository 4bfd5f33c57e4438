/*
 * Builds an UpdateMileageUseCase that passes the order id and mileage unchanged to
 * OrderService.updateMileage and returns its Result as it is.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Mileage
import app.insurance.repository.OrderService

internal fun UpdateMileageUseCase.Companion.buildCreateNewQuoteUseCase(
    insuranceRepository: OrderService,
) = object : UpdateMileageUseCase {
    override suspend fun invoke(
        orderId: String,
        mileage: Mileage
    ): Result<Unit> {
        return insuranceRepository.updateMileage(
            displayOrderId = orderId,
            mileage = mileage
        )
    }
}
