/*
 * Contract for one market's saved payment instruments: load and delete calls report only success
 * or failure, the current instruments are read from a state flow, and setup returns a result
 * object.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.StateFlow
import app.payment.PaymentInstrumentSetupResult
import app.payment.PaymentInstruments

interface MarketPaymentRepository {
    suspend fun loadPaymentInstruments(market: String): Result<Unit>

    val instrumentFlow: StateFlow<PaymentInstruments>

    suspend fun deletePaymentInstrument(market: String, paymentInstrumentId: String): Result<Unit>

    suspend fun setupPaymentInstrument(
        market: String,
        psp: String,
    ): Result<PaymentInstrumentSetupResult>

    companion object
}
