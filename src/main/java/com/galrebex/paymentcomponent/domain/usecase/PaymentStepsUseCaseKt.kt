/*
 * Wraps a PaymentStepChannel in a GetPaymentStepsUseCase lambda; each invoke calls
 * getPaymentSteps, which returns the channel's step flow.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentStepChannel

internal fun GetPaymentStepsUseCase.Companion.createPaymentStepsUseCase(
    paymentStepRepository: PaymentStepChannel
) = GetPaymentStepsUseCase { getPaymentSteps(paymentStepRepository) }

/**
 * Internal, like the factory, so the channel stays hidden from other modules.
 */
internal fun getPaymentSteps(paymentStepRepository: PaymentStepChannel) =
    paymentStepRepository.getStepFlow()
