package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrumentSetupResult
import com.galrebex.paymentcomponent.domain.entity.Psp

/**
 * Performs payment set up for the specified [psp]
 */
interface SetupPaymentUseCase {
    /**
     * Sets up payment method
     */
    suspend fun execute(psp: Psp): Result<PaymentInstrumentSetupResult>

    /**
     * Left empty so createSetupPaymentInstrumentUseCase can extend it.
     */
    companion object
}
