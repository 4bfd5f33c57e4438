/*
 * Contract fetching provider-specific error messages for a locale, wrapped in a Result.
 */
package com.galrebex.paymentcomponent.domain.repository

import app.payment.PaymentErrorMessages

interface PaymentSetupRepository {
    suspend fun fetchSetup(
        psp: String,
        locale: String
    ): Result<PaymentErrorMessages>

    companion object
}
