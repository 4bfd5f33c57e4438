/*
 * Caches a market's payment instruments in a state flow and forwards delete and PSP setup calls to
 * the remote source. loadPaymentInstruments must run before instrumentFlow holds anything but the
 * empty starting list. Each method wraps a thrown error, including a null fetch, in a failed
 * Result instead of throwing.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.PaymentInstrumentSetupResult
import app.payment.PaymentInstruments
import app.payment.repository.PaymentInstrumentRepository
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class PaymentInstrumentRepositoryImpl(
    private val paymentInstrumentRemoteDataSource: PaymentInstrumentRepository
) : MarketPaymentRepository {

    private val paymentInstruments: MutableStateFlow<PaymentInstruments> =
        MutableStateFlow(PaymentInstruments(listOf()))

    override val instrumentFlow: StateFlow<PaymentInstruments> = paymentInstruments

    override suspend fun loadPaymentInstruments(market: String): Result<Unit> = runCatching {
        val settings = paymentInstrumentRemoteDataSource.fetchInstruments(market)
        // A null response throws inside runCatching, so the Result fails and the previously cached
        // list stays in place.
        paymentInstruments.update { requireNotNull(settings) }
    }

    override suspend fun deletePaymentInstrument(
        market: String,
        paymentInstrumentId: String
    ): Result<Unit> = runCatching {
        paymentInstrumentRemoteDataSource.removeInstrument(market, paymentInstrumentId)
    }

    override suspend fun setupPaymentInstrument(
        market: String,
        psp: String
    ): Result<PaymentInstrumentSetupResult> = runCatching {
        // A null PSP response becomes a failed Result rather than a success carrying null.
        requireNotNull(paymentInstrumentRemoteDataSource.fetchPspDetails(market, psp))
    }
}
