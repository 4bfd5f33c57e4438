/*
 * Internal factory that builds the ProcessState reader from a PayRepository, exposing only the
 * interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PayRepository

internal fun GetPaymentStateUseCase.Companion.createGetPaymentStateUseCase(
    payRepository: PayRepository
): GetPaymentStateUseCase = GetPaymentStateUseCaseImpl(payRepository)
