/*
 * Internal factory, so only this module can build the result use case from a PayRepository.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PayRepository

internal fun GetPaymentResultUseCase.Companion.createGetPaymentResultUseCase(
    payRepository: PayRepository
): GetPaymentResultUseCase = GetPaymentResultUseCaseImpl(payRepository)
