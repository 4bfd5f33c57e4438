/*
 * Defines fetching one payment option by id; the factory's anonymous object forwards the id to the
 * repository and returns its Result unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public interface GetPaymentOptionUseCase {
    public suspend operator fun invoke(
        paymentOptionId: String,
    ): Result<PaymentOptionResponse>

    public companion object Factory
}

/**
 * Each call builds a new instance holding the given repository.
 */
internal fun GetPaymentOptionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetPaymentOptionUseCase = object : GetPaymentOptionUseCase {
    override suspend fun invoke(
        paymentOptionId: String,
    ): Result<PaymentOptionResponse> =
        fenriTixRepository.getPaymentOption(paymentOptionId)
}
