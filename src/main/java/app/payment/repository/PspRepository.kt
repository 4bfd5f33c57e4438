/*
 * Suspending lookup of a PSP's error messages for a locale.
 */
package app.payment.repository

import app.payment.PaymentErrorMessages

internal interface PspRepository {
    suspend fun fetchPspOptions(psp: String, locale: String): PaymentErrorMessages?
    companion object {
    }
}
