/*
 * Fetches setup data for a PSP and locale from the remote source and wraps the outcome in a
 * Result.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.PaymentErrorMessages
import app.payment.repository.PspRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentSetupRepository

internal class AppStoreCmRepositoryImpl(
    private val appStoreCMRemoteDataSource: PspRepository
) : PaymentSetupRepository {
    override suspend fun fetchSetup(psp: String, locale: String): Result<PaymentErrorMessages> =
        runCatching {
            // A null response throws IllegalArgumentException here, so callers get it as
            // Result.failure, the same as a thrown error.
            requireNotNull(appStoreCMRemoteDataSource.fetchPspOptions(psp, locale))
        }
}
