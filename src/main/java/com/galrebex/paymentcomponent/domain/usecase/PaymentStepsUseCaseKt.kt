package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentStepChannel

/**
 * Each invoke() calls getStepFlow again instead of caching a single flow.
 */
fun GetPaymentStepsUseCase.Companion.createPaymentStepsUseCase(
    paymentStepRepository: PaymentStepChannel
) = GetPaymentStepsUseCase { getPaymentSteps(paymentStepRepository) }

fun getPaymentSteps(paymentStepRepository: PaymentStepChannel) =
    paymentStepRepository.getStepFlow()
