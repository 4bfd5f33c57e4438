/*
 * Companion factory that returns LoadPaymentInstrumentsUseCaseImplLegacy, built from the given
 * TextFlowProvider and payment repository. The provider is passed on as getCarMarketUseCase.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import common.textsource.TextFlowProvider

fun LoadPaymentInstrumentsUseCase.Companion.createLoadPaymentInstrumentsUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentRepository: PaymentRepository
): LoadPaymentInstrumentsUseCase =
    LoadPaymentInstrumentsUseCaseImplLegacy(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentRepository = paymentRepository
    )
