/*
 * Suspending access to a market's payment instruments: listing them, removing one by id, and
 * fetching setup details for a PSP.
 */
package app.payment.repository

import app.payment.PaymentInstrumentSetupResult
import app.payment.PaymentInstruments

internal interface PaymentInstrumentRepository {
    suspend fun fetchInstruments(market: String): PaymentInstruments?
    suspend fun removeInstrument(market: String, paymentInstrumentId: String)
    suspend fun fetchPspDetails(market: String, psp: String): PaymentInstrumentSetupResult?
    companion object {
    }
}
