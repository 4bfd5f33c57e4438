package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.CompletionState
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentInstrumentsUseCase2 {
    operator fun invoke(): Flow<CompletionState>

    /**
     * The empty companion is the receiver for createGetPaymentInstrumentsUseCase, so keep it.
     */
    companion object
}

/** The name the purchase screens give this use case: the state of the add-payment-instrument flow. */
typealias GetAddPaymentInstrumentStateUseCase = GetPaymentInstrumentsUseCase2
