/*
 * Builds a GetOrderAddonsUseCase that returns the Result of OrderService.fetchOrder for the order
 * id unchanged, with no extra checks or mapping.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Insurance
import app.insurance.repository.OrderService

internal fun GetOrderAddonsUseCase.Companion.buildGetInsuranceUseCase(insuranceRepository: OrderService) =
    object : GetOrderAddonsUseCase {
        override suspend operator fun invoke(orderId: String): Result<Insurance> {
            return insuranceRepository.fetchOrder(orderId)
        }
    }
