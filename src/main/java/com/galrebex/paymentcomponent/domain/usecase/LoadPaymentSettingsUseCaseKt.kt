/*
 * Companion factory that passes a text flow provider and a session repository into
 * LoadPaymentSettingsUseCaseImpl and returns it typed as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

fun LoadPaymentSettingsUseCase.Companion.newLoadPaymentSettingsUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentRepository: PaymentSessionRepository,
): LoadPaymentSettingsUseCase {
    return LoadPaymentSettingsUseCaseImpl(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentRepository = paymentRepository,
    )
}
