/*
 * Builds the default payment option use case as an object that hands each call straight to the
 * repository. It returns that Result with no extra mapping or error handling.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public fun GetDefaultPaymentOptionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetDefaultPaymentOptionUseCase {
    return object : GetDefaultPaymentOptionUseCase {
        override suspend fun invoke(): Result<PaymentOptionResponse> {
            return fenriTixRepository.getDefaultPaymentOption()
        }
    }
}
