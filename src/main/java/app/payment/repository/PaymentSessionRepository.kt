/*
 * Suspending lookups for a market's payment session: its supported PSPs, the session secret for a
 * PSP, and the transaction tied to one instrument.
 */
package app.payment.repository

import app.payment.PaymentSecret
import app.payment.PspTransaction
import app.payment.SupportedPsps

internal interface PaymentSessionRepository {
    suspend fun fetchSession(market: String): SupportedPsps?
    suspend fun fetchSessionDetails(market: String, paymentSessionId: String, psp: String): PaymentSecret?
    suspend fun fetchInstrumentDetails(market: String, paymentSessionId: String, psp: String, paymentInstrumentId: String): PspTransaction?
    companion object {
    }
}
