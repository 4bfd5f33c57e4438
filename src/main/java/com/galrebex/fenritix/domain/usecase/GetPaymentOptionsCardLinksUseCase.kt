/*
 * Defines fetching payment option card links with no arguments; the factory's anonymous object
 * calls the repository and returns its Result unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.PaymentOptionCardLinksResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public interface GetPaymentOptionsCardLinksUseCase {
    public suspend operator fun invoke(): Result<PaymentOptionCardLinksResponse>

    public companion object Factory
}

internal fun GetPaymentOptionsCardLinksUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetPaymentOptionsCardLinksUseCase =
    object : GetPaymentOptionsCardLinksUseCase {
        // Holds no state beyond the repository, so every call goes to the repository.
        override suspend operator fun invoke(): Result<PaymentOptionCardLinksResponse> =
            fenriTixRepository.getPaymentOptionsCardLinks()
    }
