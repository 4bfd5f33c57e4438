/*
 * Keeps a market's supported PSPs and a payment session id in two state flows and uses them to
 * fetch session secrets and instrument transaction details from the remote source. activateMarket
 * fills the PSP flow, and closeSession stores the id it is given. Both fetch methods fail until
 * some id has been stored that way. Every suspend call except closeSession reports errors as a
 * failed Result instead of throwing.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.PaymentInstrumentId
import app.payment.PaymentSecret
import app.payment.PspTransaction
import app.payment.SupportedPsps
import app.payment.repository.PaymentSessionRepository as PaymentSessionRemoteDataSource
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class PaymentRepositoryImpl(
    private val paymentRemoteDataSource: PaymentSessionRemoteDataSource
) : PaymentSessionRepository {
    /**
     * Holds null until activateMarket completes; getSessionFlow exposes this flow directly to
     * collectors.
     */
    private val paymentSettings = MutableStateFlow<SupportedPsps?>(null)
    /**
     * Set only by closeSession and read by both fetch methods, which fail with "Payment session id
     * is not set" while it is null.
     */
    private val paymentSessionId = MutableStateFlow<String?>(null)

    override fun getSessionFlow(): Flow<SupportedPsps?> = paymentSettings

    override suspend fun activateMarket(market: String): Result<Unit> =
        runCatching {
            val settings = paymentRemoteDataSource.fetchSession(market)
            paymentSettings.update { settings }
        }

    override suspend fun fetchPaymentSecret(
        market: String,
        psp: String
    ): Result<PaymentSecret> =
        runCatching {
            val sessionId = paymentSessionId.value
            requireNotNull(sessionId) { "Payment session id is not set" }
            requireNotNull(paymentRemoteDataSource.fetchSessionDetails(market, sessionId, psp))
        }

    override suspend fun fetchInstrumentDetails(
        market: String,
        paymentInstrumentId: PaymentInstrumentId
    ): Result<PspTransaction> =
        runCatching {
            val sessionId = paymentSessionId.value
            requireNotNull(sessionId) { "Payment session id is not set" }
            // The PSP tag is derived from the instrument id itself; an id that maps to no Psp
            // fails the Result before any remote call.
            val psp = requireNotNull(Psp.fromPaymentInstrumentId(paymentInstrumentId)).tag
            requireNotNull(
                paymentRemoteDataSource.fetchInstrumentDetails(
                    market,
                    sessionId,
                    psp,
                    paymentInstrumentId.value
                )
            )
        }

    override suspend fun closeSession(paymentSessionId: String) {
        // Overwrites any earlier id, so later fetches use the most recently stored session.
        this.paymentSessionId.update { paymentSessionId }
    }
}
