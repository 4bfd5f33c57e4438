/*
 * Contract for a payment session: observing the supported providers, closing a session by id,
 * activating a market, and fetching a payment secret or instrument transaction details for a
 * market.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import app.payment.PaymentInstrumentId
import app.payment.PaymentSecret
import app.payment.PspTransaction
import app.payment.SupportedPsps

interface PaymentSessionRepository {
    fun getSessionFlow(): Flow<SupportedPsps?>
    suspend fun closeSession(paymentSessionId: String)

    suspend fun fetchPaymentSecret(
        market: String,
        psp: String
    ): Result<PaymentSecret>

    suspend fun activateMarket(market: String): Result<Unit>

    suspend fun fetchInstrumentDetails(
        market: String,
        paymentInstrumentId: PaymentInstrumentId
    ): Result<PspTransaction>

    companion object
}
