package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstruments
import kotlinx.coroutines.flow.Flow

/**
 * Retrieves a list of all available payment instruments for the given payment repository.
 *
 * @return a [Flow] emitting a [PaymentInstruments] object containing the list of payment instruments
 */
fun interface GetPaymentInstrumentsUseCase {

    operator fun invoke(): Flow<PaymentInstruments>

    /**
     * Receiver for the two factories: the unfiltered one and the one that drops expired
     * instruments.
     */
    companion object
}
