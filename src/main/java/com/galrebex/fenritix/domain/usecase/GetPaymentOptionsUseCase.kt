/*
 * Defines fetching the full list of payment options; the factory's anonymous object delegates to
 * the repository, so failures and empty lists come back as the repository produced them.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public interface GetPaymentOptionsUseCase {
    public suspend operator fun invoke(): Result<List<PaymentOptionResponse>>

    public companion object Factory
}

internal fun GetPaymentOptionsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetPaymentOptionsUseCase = object : GetPaymentOptionsUseCase {
    override suspend fun invoke(): Result<List<PaymentOptionResponse>> =
        fenriTixRepository.getPaymentOptions()
}
