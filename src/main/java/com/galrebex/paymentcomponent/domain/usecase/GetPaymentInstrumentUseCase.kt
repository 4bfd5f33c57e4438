package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrument

/**
 * Retrieves payment instrument for a specified id
 */
interface GetPaymentInstrumentUseCase {
    /**
     * Tries to find [PaymentInstrument] based on [paymentInstrumentId]
     */
    fun findPaymentInstrument(paymentInstrumentId: String): Result<PaymentInstrument>

    /**
     * Left empty so createFindPaymentInstrumentUseCase can extend it.
     */
    companion object
}
